/*
 * Player event hooks for one model. Resuming unmutes the global GSY player and pausing mutes it.
 * Natural completion clears the episode's saved progress, then asks the view model to cache the
 * sketch and hands it the step to the next episode. Each override calls super first.
 */
package com.app.skit.modules.main.recommend

import android.util.Log
import com.app.skit.data.AppStorage
import com.app.skit.data.models.SketchModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import player.PlayerEventCallback

class PlayerCallbacks(
    private val fragment: Recommend2Fragment,
    private val model: SketchModel,
) : PlayerEventCallback() {
    override fun onResumed(url: String?, vararg objects: Any) {
        super.onResumed(url, *objects)
        GSYVideoManager.instance().setNeedMute(false)
    }

    override fun onPaused(url: String?, vararg objects: Any) {
        super.onPaused(url, *objects)
        GSYVideoManager.instance().setNeedMute(true)
    }

    override fun onAutoComplete(url: String?, vararg objects: Any) {
        super.onAutoComplete(url, *objects)
        Log.e("SampleCoverVideo", "onAutoComplete")
        // The key joins id and currentNum; e.g. id 7, currentNum 3 gives "7_3". Storing 0 makes that
        // episode start from the beginning later.
        val video_key = "${model.id}_${model.currentNum}"
        AppStorage.getInstance().setVideoProgress(video_key, 0)
        // SelectNextEpisode is passed to cacheSketch as its callback instead of being run here.
        fragment.viewModel.cacheSketch(model, SelectNextEpisode(model, fragment))
    }

    override fun onComplete(url: String?, vararg objects: Any) {
        super.onComplete(url, *objects)
        Log.e("SampleCoverVideo", "onComplete")
    }

    override fun onPrepared(url: String?, vararg objects: Any) {
        super.onPrepared(url, *objects)
        Log.e("SampleCoverVideo", "onPrepared")
        // This unmutes only when the fragment's player exists and its own manager is not set to
        // mute; otherwise the mute state is left alone.
        if (fragment.videoPlayer != null && !fragment.videoPlayer!!.gsyVideoManager.isNeedMute) {
            GSYVideoManager.instance().setNeedMute(false)
        }
    }
}
