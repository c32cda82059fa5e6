/*
 * Lets playback code call widgets.ads.VideoStateListener PlaybackStateListener.
 */
package playback

typealias PlaybackStateListener = widgets.ads.VideoStateListener
