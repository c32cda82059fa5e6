/*
 * Gives an ad-playing screen its locally cached ad data and reports ad clicks and shows to the
 * server. The ad model is read from the local repository once and reused. Both uploads go through
 * repository.advertiseSb, retrying once on error before logging a failure event.
 */
package com.app.skit.modules.main.ads

import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.Utils
import com.pelnono.common.mvvm.MvvmViewModel
import http.hpHttpRequest
import app.ui.ShareTool

/**
 * AdsPlayActivity 视图模型类，用于处理广告播放相关的业务逻辑
 * @param localRepository 本地数据仓库，用于获取广告数据
 * @param repository 数据仓库，用于上传广告统计
 */
class AdsPlayActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    // 懒加载广告模型数据
    private val adsModelLazy = lazy { localRepository.ads }

    /**
     * 获取广告数据模型
     * @return AdsModel? 广告数据模型实例，可能为空
     */
    fun getAdsModel(): AdsModel? {
        // The first call reads localRepository.ads, and later calls return that same result, even
        // if it was null.
        return adsModelLazy.value
    }

    /**
     * 获取第一条普通渠道的广告
     * @return AdsItem? 符合条件的广告项，如果没有找到则返回null
     */
    fun getFirstNormalAd(): AdsItem?{
        // takeIf turns an empty list into null, so a missing or empty list both give null.
        val ads = getAdsModel()?.videoWakeup?.takeIf { list -> list.isNotEmpty() }
        return ads?.filter { item ->
           item.channelSource == ADType.NORMAL.type
        }?.firstOrNull()
    }

    //上传失败后重试一次，再次失败则上报失败事件
    private var clickUploadCount = 0
    /**
     * These counters belong to the ViewModel and are shared by every ad item; nothing here resets
     * them.
     */
    private var showUploadCount = 0

    //上传广告点击统计
    fun uploadAdClick(adsItem: AdsItem) {
        hpHttpRequest {
            onRequest {
                 // The flag 0 marks a click, while uploadAdShow sends 1.
                 repository.advertiseSb(adsItem, 0 )
            }
            onError {
                // On the first error (count 0) it retries and the count becomes 1; on the second
                // it tracks the fail event and the count becomes 2; after that, errors are
                // ignored.
                if (clickUploadCount<1){
                    uploadAdClick(adsItem)
                    clickUploadCount++
                }else if (clickUploadCount == 1){
                    ShareTool.getInstanceLazy().trackEvent(Utils.getApp(),"event_ad_click_fail", mapOf("upload_fail" to "1"))
                    clickUploadCount++
                }
            }
        }
    }

    //上传广告展示统计
    fun uploadAdShow(adsItem: AdsItem) {
        hpHttpRequest {
            onRequest {
                repository.advertiseSb(adsItem, 1 )
            }
            onError {
                // Uses the same retry-once scheme as clicks, with its own counter.
                if (showUploadCount<1){
                    uploadAdShow(adsItem)
                    showUploadCount++
                }else if (showUploadCount == 1){
                    ShareTool.getInstanceLazy().trackEvent(Utils.getApp(),"event_ad_show_fail", mapOf("upload_fail" to "1"))
                    showUploadCount++
                }
            }
        }
    }

}
