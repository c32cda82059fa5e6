/*
 * Names video.VideoCallbackAdapter as VideoPlayCallback in the db package.
 */
package db

typealias VideoPlayCallback = video.VideoCallbackAdapter
