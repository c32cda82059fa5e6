/*
 * Passes the ad model's theater self-draw video item, tagged with the stored index, to an optional
 * callback; a null model gives a null item.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel

/**
 * 转发剧场广告结果的闭包实现。
 */
internal class TheaterVideoCallback(
    private val callback: ((Int, AdsItem?) -> Unit)?,
    private val index: Int,
) : (AdsModel?) -> Unit {
    override fun invoke(adsModel: AdsModel?) {
        callback?.invoke(index, adsModel?.theaterSelfDrawVideo)
    }
}
