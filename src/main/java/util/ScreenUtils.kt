/*
 * Names app.skit.utils.DeviceIdProvider ScreenUtils as well, for util callers.
 */
package util

typealias ScreenUtils = app.skit.utils.DeviceIdProvider
