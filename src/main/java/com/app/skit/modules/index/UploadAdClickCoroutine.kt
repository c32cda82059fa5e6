/*
 * Uploads an ad click by passing the ad and 0 to advertiseSb. UploadAdClickCoroutine binds a view
 * model and an ad so the upload can run as a suspend block, and the scope goes unused.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.models.AdsItem

suspend fun SplashActivityViewModel2.uploadAdClick(ad : AdsItem) {

    /**
     * 上传广告点击数据
     */
    dataRepository.advertiseSb(ad, 0)
}

class UploadAdClickCoroutine(
    private val model: SplashActivityViewModel2,
    private val ad: AdsItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.uploadAdClick(ad)
}
