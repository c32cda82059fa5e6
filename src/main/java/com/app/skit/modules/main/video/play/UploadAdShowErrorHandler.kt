/*
 * Handles a failed ad-show upload with the view model's shared failure counter. The first failure
 * calls reportAdsShow with the same item, the second sends a tracking event, and any later
 * failures are ignored.
 */
package com.app.skit.modules.main.video.play

import app.ui.ShareTool
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.Utils

internal class UploadAdShowErrorHandler(private val viewModel: VideoPlayActivityViewModel, private val adsItem: AdsItem) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        if (viewModel.uploadAdShowFailCount < 1) {
            viewModel.reportAdsShow(adsItem)
            viewModel.uploadAdShowFailCount += 1
        } else if (viewModel.uploadAdShowFailCount == 1) {
            //发送上传失败埋点
            ShareTool.getInstanceLazy().trackEvent(Utils.getApp(), "event_ad_show_fail", mapOf("upload_fail" to "1"))
            viewModel.uploadAdShowFailCount += 1
        }
    }

}
