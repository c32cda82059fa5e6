/*
 * Names video.VideoCallbackAdapter, the player callback with empty hooks, DefaultPlayerListener.
 */
package videocallback

typealias DefaultPlayerListener = video.VideoCallbackAdapter
