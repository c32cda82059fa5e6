/*
 * Context extension that hands this context to DeviceIdProvider.getScreenWidthDp and returns its
 * value.
 */
package utils

import android.content.Context
import app.skit.utils.DeviceIdProvider

fun Context.screenWidthDp() = DeviceIdProvider.getScreenWidthDp(this)
