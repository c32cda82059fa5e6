package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.ActivityUtils
import dialog.LoadingDialog

object DialogProvider : () -> LoadingDialog {
    override fun invoke(): LoadingDialog {
        // A new LoadingDialog is built on each call, bound to whichever activity is on top.
        return LoadingDialog(ActivityUtils.getTopActivity())
    }
}
