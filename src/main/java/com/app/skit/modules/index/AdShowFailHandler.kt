/*
 * Handles a failed ad show through view-model state: the first failure shows the item again, the
 * second records an event_ad_show_fail tracking event.
 */
package com.app.skit.modules.index

import app.ui.ShareTool
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.Utils

// ========== 广告show失败处理 ==========
internal class AdShowFailHandler(
    private val model: SplashActivityViewModel2,
    private val item: AdsItem
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // totalCount gates the steps: 0 retries, 1 reports, and from 2 upward failures are
        // ignored.
        if(model.totalCount < 1) {
            model.showAdsItem(item)
            model.totalCount = model.totalCount + 1
        } else if(model.totalCount == 1) {
            ShareTool.getInstanceLazy().trackEvent(
                Utils.getApp(),
                "event_ad_show_fail",
                mapOf("upload_fail" to "1")
            )
            model.totalCount = model.totalCount + 1
        }
    }
}
