/*
 * requireNotNull with a named "must not be null" message, and ActivityManager's low-RAM flag.
 */
package sc

import android.app.ActivityManager

object Checks {
    fun checkNotNull(value: Any?, name: String) = requireNotNull(value) { "$name must not be null" }

    fun isLowRamDevice(activityManager: ActivityManager) = activityManager.isLowRamDevice
}
