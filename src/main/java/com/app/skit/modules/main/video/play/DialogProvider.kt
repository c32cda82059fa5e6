package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.ActivityUtils
import ui.ApiService

object DialogProvider : () -> ApiService {
    override fun invoke(): ApiService {
        // A new ApiService is built on each call, bound to whichever activity is on top.
        return ApiService(ActivityUtils.getTopActivity())
    }
}
