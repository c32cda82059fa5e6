/*
 * Finishes SplashActivity2 through ActivityUtils once the result callback reports success; nothing
 * here reacts to other outcomes.
 */
package com.app.skit.modules.index

import callback.ResultCallback
import com.blankj.utilcode.util.ActivityUtils
import result.CallbackResult

class LaunchSplashCallbackC : ResultCallback() {

    override fun onSuccess(result: CallbackResult) {
        ActivityUtils.finishActivity(SplashActivity2::class.java)
    }

}
