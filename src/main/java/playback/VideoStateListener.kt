/*
 * Makes widgets.ads.VideoStateListener reachable under the same name from playback.
 */
package playback

typealias VideoStateListener = widgets.ads.VideoStateListener
