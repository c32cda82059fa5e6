/*
 * Turns a loaded short-drama detail into page state. It publishes the like flag, then rebuilds the
 * episode list with ad entries for non-VIP users when an interstitial config exists, and finally
 * posts the model to videoSkipConfig. The user and ad lists come from the view model's game ad
 * status manager, so that manager should be populated before this callback runs.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel

/**
 * 视频详情加载完成回调，负责解析广告配置并在剧集列表中插入广告剧集。
 */
class VideoDetailsCallback(
    private val viewModel: VideoPlayActivityViewModel,
) : (SketchModel?) -> Unit {

    /**
     * 将视频详情数据回传到页面，并在有效区间插入额外广告剧集。
     */
    private fun onDetailsLoaded(detailVideoModel: SketchModel?) {
        // A null detail still posts false here, although nothing else is published.
        viewModel.getLikeLiveData().value = detailVideoModel?.isLike ?: false
        val userInfo = viewModel.gameAdStatusManagerLazy.value.userInfo
        val anthologyList = ArrayList<VideoAnthologyModel>()
        val isVipUser = userInfo?.vip == true
        val handleProcessAds = viewModel.gameAdStatusManagerLazy.value.ads
        detailVideoModel?.let {
            // For VIP users, or when there is no config, dramaSeriesDTOS is left untouched.
            if (viewModel.interstitialsConfig != null && !isVipUser) {
                val startEpisode = viewModel.interstitialsConfig!!.startEpisode
                val adsDelayCount = viewModel.interstitialsConfig!!.videoInterval
                val videoAdsList = (handleProcessAds?.videos ?: emptyList()).toMutableList()
                if (isVipUser) {
                    videoAdsList.removeIf { item -> item.channelSource == 1 }
                }
                var videoCount = 0
                var skipIndex = 1

                // videoCount counts list position, not episode number. Example: with startEpisode
                // 3, videoInterval 2 and episodes 1 to 5, the count reaches multiples of 2 at
                // episodes 2 and 4, but only episode 4 qualifies, giving 1, 2, 3, 4, ad, 5.
                for (m in detailVideoModel.anthologyList) {
                    videoCount++
                    anthologyList.add(m)
                    if (m.number >= startEpisode) {
                        // The video ad list only gates insertion; its own entries are never added
                        // to the episode list.
                        if (!videoAdsList.isEmpty()) {
                            if (videoCount % adsDelayCount == 0) {
                                val theaterDrawAds = (handleProcessAds?.theaterDrawVideo ?: emptyList()).toMutableList()
                                val dramaAllData = VideoAnthologyModel(
                                    theaterDrawAds = theaterDrawAds,
                                    theaterDrawButtonVisible = theaterDrawAds.isNotEmpty(),
                                    theaterSelfAds = handleProcessAds?.theaterSelfDrawVideo,
                                )
                                anthologyList.add(dramaAllData)
                                if (isVipUser || skipIndex == 0) {
                                    skipIndex = 1
                                } else {
                                    skipIndex = 0
                                }
                            }
                        }
                    }
                }
                // The series list is replaced with the interleaved copy.
                detailVideoModel.dramaSeriesDTOS = anthologyList
            }

            viewModel.videoSkipConfig.value = detailVideoModel

        }

    }


    override fun invoke(detailModel: SketchModel?) {
        onDetailsLoaded(detailModel)
    }
}
