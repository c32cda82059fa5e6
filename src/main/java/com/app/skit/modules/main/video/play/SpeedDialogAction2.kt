/*
 * Shows the speed dialog with the current speedLiveData value, which may be null, and with
 * SpeedSelectCallback2 to handle the pick.
 */
package com.app.skit.modules.main.video.play

import dialog.VideoSpeedDialog

class SpeedDialogAction2(private val activity: VideoPlayActivity2) : () -> Unit {
    override fun invoke() {
        VideoSpeedDialog.Builder(
            activity,
            activity.viewModel.speedLiveData.value,
            SpeedSelectCallback2(activity)
        )
            .show()
    }
}
