/*
 * Gives video.VideoCallbackAdapter, the app's GSY player callback base, this name.
 */
package player

typealias PlayerEventCallback = video.VideoCallbackAdapter
