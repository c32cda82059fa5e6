package com.app.skit.modules.index

import com.app.skit.data.models.AdsItem

/**
 * Always passes 0 as the second argument to advertiseSb.
 */
suspend fun SplashActivityViewModel2.uploadAdClick(ad : AdsItem) {

    /**
     * 上传广告点击数据
     */
    dataRepository.advertiseSb(ad, 0)
}
