/*
 * callback.VideoCallback names video.VideoCallbackAdapter; the two are one type.
 */
package callback

typealias VideoCallback = video.VideoCallbackAdapter
