/*
 * Shows one local ad video with a countdown label, driven by setupVideo. That call configures the
 * shared VideoOptionBuilder with playback options and callbacks, builds it onto the player, hides
 * the stock controls, binds the ad text and starts playback. Callbacks switch the global manager's
 * mute state by fullscreen status, and release or detach frees the player.
 */
package widgets.ads

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import builder.VideoOptionBuilder

import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.widgets.AdsVideoPlayer
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import callback.VideoCallback

import java.io.File

import app.skit.utils.Navigator
import listener.BannerClickListener
import log.LogUtils

// 廣告播放器元件
class AdsVideoPlayerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  val onBannerClick: BannerClickListener,
) : LinearLayout(context, attrs, defStyleAttr) {

  private lateinit var mVideoOptionBuilder: VideoOptionBuilder
  /**
   * Null until inflation finds it and again after release; every use goes through safe calls.
   */
  var videoPlayer: AdsVideoPlayer? = null
    private set
  private lateinit var textView: AppCompatTextView

  /**
   * Inflate first: attaching the layout lets the two lookups find the player and label.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.view_ads_video_player, this, true)

    videoPlayer = findViewById(R.id.video_player)
    textView = findViewById(R.id.text_view)
    initView()
  }

  private fun initView() {
    videoPlayer?.setBackgroundColor(Color.BLACK)
    // Created once per view and reused, so each setupVideo call reconfigures the same builder.
    mVideoOptionBuilder = VideoOptionBuilder()
  }

  @SuppressLint("SetTextI18n")
  fun setupVideo(
    file: File,
    index: Int,
    enableCache: Boolean = false,
    clickUrl: String? = null,
    title: String? = null,
    subtitle: String? = null,
    label: String? = null,
    countdown: Int = 0,
    hideOnComplete: Boolean = true,
    onProgress: ((Int) -> Unit)? = null,
    onError: ((Int) -> Unit)? = null,
    countdownEnabled: Boolean = false,
    adData: AdsItem,
  ) {
    // Fresh per call and captured by the listeners below, so the count and the one-time error flag
    // reset each time setupVideo runs.
    var watchSeconds = 0
    var errorReported = false

    val uri = Uri.fromFile(file)
    this.mVideoOptionBuilder.setIsTouchWiget(false).setUrl(uri.path).setCacheWithPlay(false).setRotateViewAuto(true).setLockLand(true)
      .setLooping(true)
      .setPlayTag("RecommendVideoViewHolder")
      .setShowFullAnimation(true)
      .setNeedLockFull(true)
      .setPlayPosition(index)
      .setGSYVideoProgressListener { duration, position, bufferId, progress ->
        if (countdownEnabled) {
          // Counts progress callbacks, not clock time. With countdown 5, callbacks 1 to 5 show 4
          // down to 0, and from callback 6 the label hides; countdown 0 keeps it hidden.
          watchSeconds += 1
          if (watchSeconds in 1..countdown) {
            textView.visibility = VISIBLE
            textView.text = "${countdown - watchSeconds}s后可下滑"
          } else {
            textView.visibility = GONE
          }
          onProgress?.invoke(watchSeconds)
        }
      }
      .setVideoAllCallBack(object : VideoCallback() {
        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
          super.onQuitFullscreen(url, *objects)
          // Leaving fullscreen mutes the shared manager; entering fullscreen unmutes it.
          com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true)
        }

        override fun onPrepared(url: String?, vararg objects: Any?) {
          super.onPrepared(url, *objects)
          videoPlayer?.apply {
            // Sound is turned on at prepare time only in the inline view.
            if (!isIfCurrentIsFullscreen()) {
              com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false)
            }
          }
          // This runs in onPrepared, not on completion. hideOnComplete only chooses the full or
          // default show type for stopPlayback.
          if (hideOnComplete) {
            videoPlayer?.stopPlayback(GSYVideoType.SCREEN_TYPE_FULL)
          } else {
            videoPlayer?.stopPlayback(GSYVideoType.SCREEN_TYPE_DEFAULT)
          }
        }

        override fun onPlayError(url: String?, vararg objects: Any?) {
          super.onPlayError(url, *objects)
          LogUtils.e("AdsVideoPlayer", "onPlayError url ====> $url \n objects: $objects")
          // Guarantees onError fires at most once per setupVideo call, with the slot index, even
          // if the player reports several errors.
          if (!errorReported) {
            errorReported = true
            onError?.invoke(index)
          }
        }

        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
          super.onEnterFullscreen(url, *objects)
          com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false)
        }

        override fun onComplete(url: String?, vararg objects: Any?) {
          super.onComplete(url, *objects)
          LogUtils.e("AdsVideoPlayer", "onComplete ====> $url")
        }

        override fun onAutoComplete(url: String?, vararg objects: Any?) {
          super.onAutoComplete(url, *objects)
          LogUtils.e("AdsVideoPlayer", "onAutoComplete ====> $url")
        }
      })
      .build(videoPlayer)
    videoPlayer?.apply {
      titleTextView.visibility = GONE
      backButton.visibility = GONE
      fullscreenButton.visibility = GONE
      // Missing ad text is passed as empty strings.
      bindAdsInfo(title ?: "", subtitle ?: "", label ?: "")
      startPlayLogic()
    }

    // The click is reported to the listener before the link opens; a null clickUrl becomes an
    // empty string.
    videoPlayer?.btnStartDownload?.setOnClickListener {
      onBannerClick.onClick(adData)
      Navigator.openExternalUrl(clickUrl ?: "")
    }
  }

  fun release() {
    videoPlayer?.release()
    videoPlayer = null
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Same cleanup as release when the view leaves the window.
    videoPlayer?.release()
    videoPlayer = null
  }
}
