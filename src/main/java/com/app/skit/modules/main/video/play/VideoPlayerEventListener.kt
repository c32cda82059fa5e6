/*
 * Player callback for the episode at one pager index. Mute and unmute requests set the global
 * GSYVideoManager mute flag; auto-completion clears the episode's saved position and moves the
 * pager to the next page.
 */
package com.app.skit.modules.main.video.play

import android.util.Log

import com.app.skit.data.AppStorage
import com.app.skit.data.models.VideoAnthologyModel
import com.shuyu.gsyvideoplayer.GSYVideoManager

import video.VideoCallbackAdapter

class VideoPlayerEventListener(
    private val activity: VideoPlayActivity2,
    private val model: VideoAnthologyModel,
    private val index: Int,
) :
    VideoCallbackAdapter() {
    override fun onUnmuteRequest(url: String?, vararg objects: Any) {
        super.onUnmuteRequest(url, *objects)
        GSYVideoManager.instance().setNeedMute(false)
    }

    override fun onAutoComplete(url: String?, vararg objects: Any) {
        super.onAutoComplete(url, *objects)
        Log.e("VideoPlayActivity", "onAutoComplete url: $url")
        // Reset the saved position and move on to the next episode, if any
        val key = "${model.sketchId}_${model.number}"
        AppStorage.getInstance().setVideoProgress(key, 0L)
        val position = index + 1
        // Only advance when a next page exists: with 5 items, index 3 moves to 4 but index 4
        // stops.
        if (position <= activity.theaterAdapter.data.size - 1) {
            // Posted to the pager's queue so the page change runs after this callback returns.
            activity.binding.pager.post { selectPage(activity, position) }
        }
    }

    override fun onMuteRequest(url: String?, vararg objects: Any) {
        super.onMuteRequest(url, *objects)
        GSYVideoManager.instance().setNeedMute(true)
    }

    override fun onMuteSync(url: String?, vararg objects: Any) {
        super.onMuteSync(url, *objects)
        val player = activity.theaterPlayer
        if (player != null && !player.gsyVideoManager.isNeedMute) GSYVideoManager.instance().setNeedMute(false)
    }

    override fun onComplete(url: String?, vararg objects: Any) {
        super.onComplete(url, *objects)
        Log.e("VideoPlayActivity", "onComplete url: $url")
    }

    companion object {
        private fun selectPage(activity: VideoPlayActivity2, position: Int) {
            activity.binding.pager.setCurrentItem(position)
        }
    }
}
