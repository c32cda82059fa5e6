package com.app.skit.modules.main.recommend

import com.blankj.utilcode.util.ThreadUtils

/** A failed fill of the ad pool is tried again three seconds later. */
class CacheAdsErrorHandler(private val viewModel: RecommendFragmentViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ThreadUtils.runOnUiThreadDelayed({ viewModel.fetchUserInfo() }, 3000L)
    }
}
