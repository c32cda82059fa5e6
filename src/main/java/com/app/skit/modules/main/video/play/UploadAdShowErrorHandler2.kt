/*
 * Counts failed ad-show uploads on the shared view model: the first error calls loadSelfAdsItem,
 * the second sends an "event_ad_show_fail" tracking event, and later errors do nothing.
 */
package com.app.skit.modules.main.video.play

import app.ui.ShareTool
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.Utils

// Retries the upload once, then reports the failure on the next error
class UploadAdShowErrorHandler2(private val model: VideoPlayActivityViewModel2, private val item: AdsItem) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // uploadShowCount lives on the view model, so every handler built on that model shares
        // this limit.
        if(model.uploadShowCount < 1){
            model.loadSelfAdsItem(item)
            model.uploadShowCount++
        }else if(model.uploadShowCount == 1){
            ShareTool.getInstanceLazy().trackEvent(Utils.getApp(), "event_ad_show_fail", mapOf("upload_fail" to "1"))
            model.uploadShowCount++
        }
    }
}
