package com.app.skit.modules.index

import callback.ResultCallback
import com.blankj.utilcode.util.a_2
import result.CallbackResult

class LaunchSplashCallbackF : ResultCallback() {

    /**
     * The result's content is ignored; every success makes the same call.
     */
    override fun onSuccess(result: CallbackResult) {
        a_2.f(SplashActivity2::class.java)
    }

}
