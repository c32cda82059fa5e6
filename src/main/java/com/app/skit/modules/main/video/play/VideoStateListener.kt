/*
 * Playback state listener for one episode: on start and on resume it restores the position saved
 * under sketchId_number, and on pause and on stop it sets the player speed to 2 and to 1.
 */
package com.app.skit.modules.main.video.play

import android.util.Log

import com.app.skit.data.AppStorage
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.TheaterVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

import playback.PlaybackStateListener

class VideoStateListener(
    private val player: TheaterVideoPlayer,
    private val model: VideoAnthologyModel,
) :
    PlaybackStateListener {
    override fun onVideoStart() {
        val key = "${model.sketchId}_${model.number}"
        val cacheProgress = AppStorage.getInstance().getVideoProgress(key)
        Log.e(
            "VideoPlayActivity",
            "video key =====> $key cacheProgress: $cacheProgress"
        )
        // A stored 0, as written by VideoPlayerEventListener on auto-completion, means start from
        // the beginning, so there is no seek.
        if (cacheProgress > 0L) {
            player.seekToProgress(cacheProgress)
        }
    }

    override fun onVideoPause() {
        player.setSpeed(2F, false)
    }

    override fun onVideoStop() {
        player.setSpeed(1F, false)
    }

    override fun onVideoResume() {
        // State 0 gets startPlayLogic before the seek to the saved position.
        if (player.currentState == GSYBaseVideoPlayer.CURRENT_STATE_NORMAL) player.startPlayLogic()
        val key = "${model.sketchId}_${model.number}"
        // Same key and positive check as onVideoStart, so a resume lands on the saved position.
        val progress = AppStorage.getInstance().getVideoProgress(key)
        Log.e(
            "VideoPlayActivity",
            "onVideoResume video key =====> $key cacheProgress: $progress"
        )
        if (progress > 0L) {
            player.seekToProgress(progress)
        }
    }
}
