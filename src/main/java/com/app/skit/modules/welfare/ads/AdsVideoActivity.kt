/*
 * Plays one rewarded ad video and grants its reward once enough playback has been watched.
 * initView parses the ad from the routed JSON and accepts its task. It then picks a download path
 * by the link's suffix and hands the local file to playVideo, which builds the player and counts
 * progress callbacks down from 15. When the count reaches zero, the view model saves the watch,
 * and a reward dialog offers to close, resume or switch the main page. onBack, onPause and
 * onResume read mSeconds, mTimerStarted and the two dialog fields to decide whether to confirm an
 * exit or leave the player paused.
 */
package com.app.skit.modules.welfare.ads

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.graphics.drawable.RotateDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import binding.BindingConfig
import builder.VideoOptionBuilder
import callback.VideoCallback
import com.app.skit.R
import com.app.skit.data.GsonUtils
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.ActivityAdsVideoBinding
import com.app.skit.widgets.AdsVideoPlayer
import com.drake.channel.sendEvent
import com.pelnono.common.mvvm.MvvmActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import app.welfare.dialog.AdsRewardCountdownDialog
import app.welfare.dialog.AdsRewardDialog
import app.skit.utils.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Param
import router.Route
import systembar.fitStatusBar
import systembar.immersiveStatusBar
import java.io.File

@Route(hostAndPath = "video/ads")
class AdsVideoActivity : MvvmActivity<ActivityAdsVideoBinding, AdsVideoActivityViewModel>() {
    /**
     * Only assigned inside playVideo, so it stays uninitialized until a download has produced a
     * file.
     */
    private lateinit var mVideoOptionBuilder: VideoOptionBuilder
    /**
     * Set before saveWatchAdData is called and cleared only by its failure callback. At most one
     * claim is in flight, and a failed claim is retried on the next progress tick.
     */
    private var mHasPlay = false
    /**
     * Stays false until the first progress callback; onBack uses it to tell a playing ad from one
     * that never started.
     */
    private var mTimerStarted = false
    /**
     * Starts at 15, so onBack sees a positive count before playback begins.
     */
    private var mSeconds = 15 // 剩余秒数

    private var mCurrentAd: AdsItem? = null
    /**
     * Exit-confirmation dialog built by onBack; onPause and onResume check whether it is showing.
     */
    private var mRewardDialog: AdsRewardCountdownDialog.Builder? = null

    /**
     * Non-null from when the reward dialog is built until its resume action clears it, which keeps
     * onResume from restarting playback beneath it.
     */
    private var mRewardDialogBuilder: AdsRewardDialog.Builder? = null

    private var mLoadingAnimator: ObjectAnimator? = null

    /**
     * Ad serialized as JSON; when empty, initView only starts the spinner.
     */
    @Param("ad")
    var adJson: String = ""

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_ads_video, 6, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersiveStatusBar(0, false)
        dataBinding.clTitleBar.fitStatusBar()
        dataBinding.btnBack.setOnClickListener {
            onBack()
        }
        // The spinner keeps running until one of the branches below stops it.
        startLoadingAnimation(dataBinding.loadingView)
        if (adJson.isNotEmpty()) {
            val adsItem =
                adJson.takeIf { it.isNotEmpty() }?.let { GsonUtils.fromJson(it, AdsItem::class.java) }
            // A null parse result ends initView here, before any task is accepted or download
            // started.
            mCurrentAd = adsItem ?: return
            viewModel.acceptTask(adsItem.id)
            // A null link becomes an empty string, which matches neither suffix below and falls to
            // the final branch.
            val m3u8Url = adsItem.encryptM3u8Link ?: ""
            // The suffix test runs on the trimmed link and is case-sensitive. "a.mp4 " goes to
            // downloadMp4 and "a.m3u8" to downloadSelfVideoFile, while "a.MP4" or "" reach the
            // else branch, where nothing plays.
            if (m3u8Url.trim().endsWith("mp4")) {
                viewModel.downloadMp4(
                    adsItem.material ?: "",
                    m3u8Url,
                    {
                        // A null file skips both playback and the show report.
                        it?.let { file ->
                            playVideo(file, adsItem.link, adsItem.icon, adsItem.title, adsItem.description, adsItem)
                            // 上报广告展示
                            viewModel.uploadAdShow(adsItem)
                        }

                    }
                ) {
                    // On this path, the spinner is stopped only by the trailing callback of
                    // downloadMp4, not by the file callback.
                    stopLoadingAnimation(dataBinding.loadingView)
                }
            } else if (m3u8Url.trim().endsWith("m3u8")) {
                viewModel.downloadSelfVideoFile(adsItem) {
                    // The spinner is stopped before the file check, so it hides even when no file
                    // arrived.
                    stopLoadingAnimation(dataBinding.loadingView)
                    val file = it.file
                    if (file != null) {
                        playVideo(file, adsItem.link, adsItem.icon, adsItem.title, adsItem.description, adsItem)
                        // 上报广告展示
                        viewModel.uploadAdShow(adsItem)
                    }
                }
            } else {
                stopLoadingAnimation(dataBinding.loadingView)
            }
        }
    }

    /**
     * 开始加载动画
     */
    private fun startLoadingAnimation(imageView: AppCompatImageView) {
        imageView.visibility = View.VISIBLE
        // The cast throws unless the view's drawable is a RotateDrawable.
        val rotateDrawable = imageView.drawable as RotateDrawable
        // Animating level across 0 to 10000, the full drawable level range, sweeps the
        // RotateDrawable from its start angle to its end angle once every 2000 ms, repeated
        // forever.
        mLoadingAnimator = ObjectAnimator.ofInt(rotateDrawable, "level", 0, 10000)
        mLoadingAnimator?.apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * 停止加载动画
     */
    private fun stopLoadingAnimation(imageView: AppCompatImageView) {
        // Does nothing if the animator was never created.
        mLoadingAnimator?.cancel()
        imageView.visibility = View.GONE
    }

    /**
     * Resolved lazily through Koin; getBindingConfig and initView both read it.
     */
    override val viewModel: AdsVideoActivityViewModel by viewModel()

    @SuppressLint("SetTextI18n")
    private fun playVideo(
        file: File,
        url: String? = null,
        img: String? = null,
        title: String? = null,
        desc: String? = null,
        adsItem: AdsItem
    ) {
        // 已观看的秒数
        var watchSeconds = 0L
        dataBinding.videoPlayer.visibility = View.VISIBLE
        mVideoOptionBuilder = VideoOptionBuilder()
        val uri = Uri.fromFile(file)
        mVideoOptionBuilder.setIsTouchWiget(false)
            .setUrl(uri.getPath())
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag("RecommendVideoViewHolder")
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setStartAfterPrepared(true)
            .setGSYVideoProgressListener { _, _, _, _ ->
                mTimerStarted = true;
                // Each progress callback counts as one watched second, whatever time has actually
                // elapsed.
                watchSeconds++
                mSeconds = (15 - watchSeconds).toInt()
                // After 14 callbacks, mSeconds is 1 and the text shows "1s…". After 15, it is 0,
                // the text shows "0s…" and the claim below fires. After 16, it is -1 and the text
                // is hidden, including the success message set by the claim.
                if (mSeconds >= 0) {
                    dataBinding.countdownText.text = "${mSeconds}s后可领取奖励"
                    dataBinding.countdownText.visibility = View.VISIBLE
                } else {
                    dataBinding.countdownText.visibility = View.GONE
                }

                // taskCompleted must be exactly false; a null value blocks the claim just as true
                // does.
                if (mSeconds <= 0 && viewModel.taskCompleted.value == false && !mHasPlay) {
                    mHasPlay = true // 防止重复执行领取
                    viewModel.saveWatchAdData(adsItem, {
                        dataBinding.countdownText.visibility = View.VISIBLE
                        dataBinding.countdownText.text = "已成功领取奖励"
                        // A missing price shows as 0.0. The first action closes the activity. The
                        // second clears the builder, so onResume may resume again, and restarts
                        // playback. The third sends SwitchMainPage(1) before closing.
                        mRewardDialogBuilder = AdsRewardDialog.Builder(this@AdsVideoActivity, adsItem.price ?: 0.0,
                            {
                                finish()
                            },
                            {
                                mRewardDialogBuilder = null
                                dataBinding.videoPlayer.onVideoResume()
                            },
                            {
                                sendEvent(AppEvent.SwitchMainPage(1))
                                finish()
                            })
                        mRewardDialogBuilder?.show()
                        // Playback stays paused while the reward dialog is up.
                        dataBinding.videoPlayer.onVideoPause()
                    }, { mHasPlay = false })
                }
            }
            .setVideoAllCallBack(object : VideoCallback() {
                override fun onStartPrepared(url: String?, vararg objects: Any) {
                    super.onStartPrepared(url, *objects)
                    // Sound is switched on as playback is prepared; onClickStop below mutes it
                    // again.
                    GSYVideoManager.instance().setNeedMute(false)
                }

                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    // Reaching the end of the video closes the activity, whether or not a dialog
                    // is open.
                    finish()
                }

                override fun onClickStop(url: String?, vararg objects: Any) {
                    super.onClickStop(url, *objects)
                    GSYVideoManager.instance().setNeedMute(true)
                }

                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    if (dataBinding.videoPlayer.isInPlayingState()) {
                        GSYVideoManager.instance().setNeedMute(false)
                    }
                    // Vertical ads pass SCREEN_TYPE_FULL, all others SCREEN_TYPE_DEFAULT.
                    if (adsItem.isVertical) {
                        dataBinding.videoPlayer.stopPlayback(GSYVideoType.SCREEN_TYPE_FULL)
                    } else {
                        dataBinding.videoPlayer.stopPlayback(GSYVideoType.SCREEN_TYPE_DEFAULT)
                    }
                }
            }).build(dataBinding.videoPlayer)
        with(dataBinding.videoPlayer) {
            // The stock title, back and fullscreen controls are hidden; the activity's own back
            // button handles exit.
            titleTextView.visibility = View.GONE
            backButton.visibility = View.GONE
            fullscreenButton.visibility = View.GONE
            // 1. 绑定广告信息
            bindAdsInfo(img ?: "", title ?: "", desc ?: "")
            // 2. 设置进度监听器
            setOnProgressChanged(object : AdsVideoPlayer.SeekProgressListener {
                override fun onSeekProgress(progress: Int) {
                    Log.e("AdsVideoActivity", "progress ======> ${progress}")
                }
            })
            // 3. 开始播放
            startPlayLogic()
        }
        with(dataBinding) {
            // Each tap reports a click before opening the link; a null link is passed as an empty
            // string.
            videoPlayer.btnStartDownload.setOnClickListener {
                this@AdsVideoActivity.viewModel.uploadAdClick(adsItem)
                Navigator.openExternalUrl(url ?: "")
            }
        }
    }

    override fun onBack() {
        // With 7 seconds left after playback started, back opens the countdown dialog showing 7
        // and pauses the player; its first action resumes and its second closes.
        when {
            // Once the countdown reaches zero, or before playback has started (no tick yet, as
            // when the video never loads), back closes normally.
            mSeconds <= 0 -> super.onBack()
            mTimerStarted -> {
                // 只有广告开始播放后，才弹出退出确认框
                mRewardDialog = AdsRewardCountdownDialog.Builder(
                    this,
                    mSeconds,
                    mCurrentAd?.price ?: 0.0, {
                        dataBinding.videoPlayer.onVideoResume()
                    },
                    {
                        finish()
                    })
                mRewardDialog?.show()
                dataBinding.videoPlayer.onVideoPause()
            }
            else -> super.onBack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and cancels the spinner animator, which may still be running if no
        // download path stopped it.
        dataBinding.videoPlayer.release()
        mLoadingAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // While the exit dialog is showing, onBack has already paused the player, so pausing again
        // is skipped.
        if (mRewardDialog?.isShowing() == true) {
            return
        }
        dataBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause: resuming here would restart playback underneath the open countdown
        // dialog or reward dialog.
        if (mRewardDialog?.isShowing() == true || mRewardDialogBuilder != null) {
            return
        }
         dataBinding.videoPlayer.onVideoResume()
    }
}
