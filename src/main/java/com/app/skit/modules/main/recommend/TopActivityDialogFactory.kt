/*
 * Builds a new LoadingDialog on whichever activity is on top each time it is invoked.
 */
package com.app.skit.modules.main.recommend

import android.app.Activity
import widget.LoadingDialog
import com.blankj.utilcode.util.ActivityUtils

object TopActivityDialogFactory : Function0<LoadingDialog> {
    override fun invoke(): LoadingDialog {
        val activity: Activity = ActivityUtils.getTopActivity()
        return LoadingDialog(activity)
    }
}
