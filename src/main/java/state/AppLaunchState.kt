package state

import u9.LogUtils

/** Logs that this launch's start event reached the server. */
object AppLaunchState {
    fun onLaunchUploaded() = LogUtils.e("AppLaunchState", "launch uploaded")
}
