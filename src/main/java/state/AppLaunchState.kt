package state

import log.LogUtils

/** Logs that this launch's start event reached the server. */
object AppLaunchState {
    fun onLaunchUploaded() = LogUtils.e("AppLaunchState", "launch uploaded")
}
