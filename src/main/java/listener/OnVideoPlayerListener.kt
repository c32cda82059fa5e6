/*
 * Names widgets.ads.VideoStateListener as OnVideoPlayerListener in the listener package.
 */
package listener

typealias OnVideoPlayerListener = widgets.ads.VideoStateListener
