/*
 * Names app.skit.utils.DeviceIdProvider ScreenUtil for code in util.
 */
package util

typealias ScreenUtil = app.skit.utils.DeviceIdProvider
