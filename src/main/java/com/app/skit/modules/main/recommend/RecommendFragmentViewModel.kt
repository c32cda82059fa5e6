package com.app.skit.modules.main.recommend

import androidx.lifecycle.MediatorLiveData
import app.skit.utils.AdsCache
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UpgradeModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class RecommendFragmentViewModel : IRecommendFragmentViewModel() {

    private val upgradeLiveData: MediatorLiveData<UpgradeModel> = MediatorLiveData()

    fun requestTheaterDetails(
        model: SketchModel,
    ) {
        launchRequest {
            onRequest = {
                dataRepository.theaterDetails(model.id) {

                }
            }
        }
    }

    fun cacheAds() {
        launchRequest {
            onRequest = {
                dataRepository.getAllSelfVideoAdPool({ model ->
                    val ads = model?.videos ?: emptyList()
                    AdsCache.peekInstance()?.addAds(ads)
                    ads.forEach { item ->
                        addVideoToCache(item)
                    }
                })
            }
            // Every failure schedules another full attempt, so this repeats until a request
            // succeeds.
            onError = {
                // Try again after three seconds
                ThreadUtils.runOnUiThreadDelayed({ cacheAds() }, 3000L)
            }
        }
    }

    fun checkUpdate() {
        launchRequest {
            onRequest = {
                dataRepository.checkUpdate({ model ->
                    model?.let {
                        // A null result leaves any earlier upgrade value in place.
                        upgradeLiveData.value = it
                    }
                })
            }
        }
    }

    fun requestWxShare(data: SketchModel) {
        shareWx(data) {
            onStart = {
                shareHelper.show()
            }
            // Only a finished share is recorded on the server. A cancel just dismisses the
            // progress UI.
            onResult = { _: SHARE_MEDIA? ->
                shareHelper.dismiss()
                ToastUtils.showShort("\u5206\u4eab\u6210\u529f")
                saveShareData(data.dramaId, data.id.toInt())
            }
            onCancel = { _: String ->
                shareHelper.dismiss()
                ToastUtils.showShort("\u53d6\u6d88\u5206\u4eab")
            }
        }
    }

    private fun saveShareData(dramaId: Int, sharedId: Int) {
        launchRequest {
            onRequest = {
                dataRepository.saveWxShare(dramaId, sharedId)
            }
        }
    }

    fun saveWatchSkitData(dramaId: Long, sketchId: Int, episodeIndex: Int) {
        launchRequest {
            onRequest = {
                dataRepository.saveWatchSkitData(dramaId.toInt(), sketchId, episodeIndex, 0)
            }
        }
    }

    /**
     * Calls the listener once with the fetched list on success, or with an empty list on error, so
     * callers can stop waiting either way.
     */
    fun cacheAds1(listener: ((List<AdsItem>) -> Unit)?) {
        launchRequest {
            onRequest = {
                dataRepository.getAllSelfVideoAdPool({ model ->
                    val ads = model?.videos ?: emptyList()
                    // An empty pool is not handed to the cache, but it is still passed to the
                    // listener.
                    if (ads.isNotEmpty()) {
                        AdsCache.peekInstance()?.addAds(ads)
                    }
                    listener?.invoke(ads)
                })
            }
            onError = {
                listener?.invoke(emptyList())
            }
        }
    }
}
