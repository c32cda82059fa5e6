/*
 * Player state hooks for one model. They read the saved progress of its current episode, keyed as
 * id_currentNum (id 7, currentNum 3 gives "7_3"), and seek there when it is positive. Start also
 * resets playback. Resume first restarts a player still in its normal state. Pause and stop only
 * change the playback speed.
 */
package com.app.skit.modules.main.recommend

import android.util.Log
import com.app.skit.data.AppStorage
import com.app.skit.data.models.SketchModel
import com.app.skit.widgets.SampleCoverVideo
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * Restores the cached progress when the video is prepared or resumed.
 */
class VideoStateListener(
    private val video: SampleCoverVideo,
    private val model: SketchModel,
) : playback.VideoStateListener {
    override fun onVideoStart() {
        // Start and resume both key on currentNum, so the two restore the same
        // episode's progress.
        val current_progress_key = "${model.id}_${model.currentNum}"
        val cacheProgress = AppStorage.getInstance().getVideoProgress(current_progress_key)
        Log.e(
            "RecommendFragment",
            "onVideoPrepared video key =====> $current_progress_key cacheProgress: $cacheProgress"
        )
        // A stored 0, which is written when an episode completes, or any other non-positive value
        // leaves playback at its default position.
        if (cacheProgress > 0) {
            video.setSeekProgress(cacheProgress)
        }
        // resetPlayback runs after the seek is set, whether or not any saved progress was found.
        video.resetPlayback()
    }

    override fun onVideoPause() {
        video.setSpeed(2f, false)
    }

    override fun onVideoStop() {
        video.setSpeed(1f, false)
    }

    override fun onVideoResume() {
        Log.e("RecommendFragment", "onVideoResume currentState: ${video.currentState}")
        if (video.currentState == GSYBaseVideoPlayer.CURRENT_STATE_NORMAL) {         // start playback again from the initial state
            video.startPlayLogic()
        }
        val current_progress_key = "${model.id}_${model.currentNum}"
        val cacheProgress = AppStorage.getInstance().getVideoProgress(current_progress_key)
        Log.e(
            "RecommendFragment",
            "onVideoResume video key =====> $current_progress_key cacheProgress: $cacheProgress"
        )
        // The seek comes after the possible restart above, so a player that was just started again
        // is also moved to the saved position.
        if (cacheProgress > 0) {
            video.setSeekProgress(cacheProgress)
        }
    }
}
