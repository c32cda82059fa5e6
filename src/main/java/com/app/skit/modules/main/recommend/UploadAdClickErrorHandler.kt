/*
 * Handles a failed ad-click upload using a failure counter kept on the view model, so the count is
 * shared by every handler made for that view model.
 */
package com.app.skit.modules.main.recommend

import app.ui.ShareTool
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.Utils

class UploadAdClickErrorHandler(
    private val viewModel: RecommendFragmentViewModel,
    private val item: AdsItem,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Retry the upload once; on the second failure record an analytics event instead.
        if (viewModel.uploadAdClickFailCount < 1) {
            viewModel.reportAdsClick(item)
            viewModel.uploadAdClickFailCount += 1
        } else if (viewModel.uploadAdClickFailCount == 1) {
            ShareTool.getInstanceLazy()
                .trackEvent(Utils.getApp(), "event_ad_click_fail", mapOf("upload_fail" to "1"))
            viewModel.uploadAdClickFailCount += 1
        }
    }
}
