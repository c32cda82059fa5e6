/*
 * Applies fetched video details to the view model. For non-VIP users with an interstitials config,
 * episodes are copied into dramaSeriesDTOS with ad entries inserted periodically, then non-null
 * details go to floatingAdContents.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel

class VideoDetailsCallback2(private val viewModel: VideoPlayActivityViewModel2) {
    operator fun invoke(sketchModel: SketchModel?) {
        // Published even for null details, as false.
        viewModel.likeLiveData.value = sketchModel?.isLike ?: false
        val userInfo = viewModel.userModel.userInfo
        val isVip = userInfo?.vip ?: false
        val ads = viewModel.userModel.ads
        if (sketchModel != null) {
            // VIP users keep dramaSeriesDTOS unchanged; anthologyList itself is never modified.
            if (!isVip) viewModel.interstitialsConfig?.let { interstitialsConfig ->
                val startEpisode = interstitialsConfig.startEpisode
                val newAllList = ArrayList<VideoAnthologyModel>()
                val interval = interstitialsConfig.videoInterval
                var count = 0
                val videoList = (ads?.videos ?: emptyList<AdsItem>()).toMutableList()
                if (videoList.isNotEmpty() && userInfo?.vip == true) {
                    videoList.removeAll { it.channelSource == 1 }
                }
                // Insert an ad entry after every `interval`-th episode from startEpisode on
                for (item in sketchModel.anthologyList) {
                    // count counts every episode, including those before startEpisode, so with
                    // interval 3 and startEpisode 5 on episodes 1 to 7 the only ad follows episode
                    // 6.
                    count++
                    newAllList.add(item)
                    if (item.number < startEpisode) continue
                    // An empty video ad list means no ads are inserted, though the copied list
                    // still replaces dramaSeriesDTOS.
                    if (videoList.isNotEmpty()) {
                        // An interval of zero makes this modulo throw ArithmeticException.
                        if (count % interval == 0) {
                            val gridItems = ArrayList<AdsItem>(ads?.theaterDrawVideo ?: emptyList<AdsItem>())
                            newAllList.add(
                                VideoAnthologyModel(
                                    adsImgHeight = ads?.theaterSelfDrawVideo,
                                    tryOut = gridItems.isNotEmpty(),
                                    gridItems = gridItems
                                )
                            )
                        }
                    }
                }
                sketchModel.dramaSeriesDTOS = newAllList
            }
            viewModel.floatingAdContents.value = sketchModel
        }
    }
}
