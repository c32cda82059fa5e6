/*
 * Takes a fetched SketchModel, binds it to SkitVideoManager, rebuilds its dramaSeriesDTOS by
 * placing ad entries (itemType 2) among the episodes of anthologyList, then hands the model to the
 * optional callback. No ad entries are added for VIP users, for episodes numbered below
 * startEpisode, or when the filtered ad video list is empty.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UserModel
import com.app.skit.data.models.VideoAnthologyModel
import app.skit.utils.SkitVideoManager

internal class AnthologyMergeCallback internal constructor(
    private val viewModel: VideoPlayActivityViewModel2,
    private val excludeChannelOne: Boolean,
    private val user: UserModel?,
    private val callback: ((SketchModel) -> Unit)?
) : (SketchModel?) -> Unit {
    override fun invoke(p1: SketchModel?) {
        if (p1 == null) return
        SkitVideoManager.instance()?.bindSketch(p1)
        // Both config reads use !!, so a null interstitialsConfig throws before any list is built.
        val startEpisode = viewModel.interstitialsConfig!!.startEpisode
        val dramaSeriesDTOS = mutableListOf<VideoAnthologyModel>()

        val interval = viewModel.interstitialsConfig!!.videoInterval
        var videoIndex = 0
        // videoIndex counts episodes only and sets the ad rhythm, while dataIndex counts every
        // entry, ads included, and becomes each entry's index.
        var dataIndex = 0

        val videos = (viewModel.adsModel?.videos ?: emptyList<AdsItem>()).toMutableList().apply {
            if (excludeChannelOne) removeAll { it.channelSource == 1 }
        }

        for (item in p1.anthologyList) {
            videoIndex++
            item.index = dataIndex
            dramaSeriesDTOS.add(item)
            dataIndex++
            if (item.number >= startEpisode && videos.isNotEmpty() && videoIndex % interval == 0) {
                if (user?.vip == true) continue
                val bannerVideo = (viewModel.adsModel?.theaterDrawVideo ?: emptyList<AdsItem>()).toMutableList()
                val banner = bannerVideo.isNotEmpty()
                // ad entry inserted between episodes
                val adsAnthology = VideoAnthologyModel(
                    theaterDrawVideo = bannerVideo,
                    theaterSelfDrawVideo = viewModel.adsModel?.theaterSelfDrawVideo,
                    hasDrawVideo = banner,
                    index = dataIndex,
                    itemType = 2
                )
                dramaSeriesDTOS.add(adsAnthology)
                dataIndex++
            }
        }
        p1.dramaSeriesDTOS = dramaSeriesDTOS
        callback?.invoke(p1)
    }
}
