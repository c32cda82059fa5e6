/*
 * Handles a failed ad show by using the view model's pageSize as a failure counter, so each
 * failure takes the next branch.
 */
package com.app.skit.modules.main.recommend

import app.ui.ShareTool
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.Utils

// Retries the ad once, then reports the failure once.
class AdShowFailCallback(
    private val model: RecommendFragmentViewModel,
    private val item: AdsItem
) : (Throwable) -> Unit {
    override fun invoke(ex: Throwable) {
        when {
            // Below 1, usually 0, this reports exposure for the same item again. For example,
            // pageSize 0 becomes 1, so the next failure reaches the tracking branch.
            model.pageSize < 1 -> {
                model.reportAdsExposure(item)
                model.pageSize += 1
            }
            // At exactly 1 the failure event is logged and the counter becomes 2; any later
            // failure matches neither branch and does nothing.
            model.pageSize == 1 -> {
                ShareTool.getInstanceLazy()
                    .trackEvent(
                        context = Utils.getApp(),
                        eventName = "event_ad_show_fail",
                        arguments = mapOf("upload_fail" to "1")
                    )
                model.pageSize += 1
            }
        }
    }
}

/** The name RecommendFragmentViewModel.reportAdsExposure gives this handler. */
typealias UploadAdShowErrorHandler = AdShowFailCallback
