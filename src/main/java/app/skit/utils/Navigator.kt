/*
 * Opens the app's screens through the component Router by host-and-path strings, putting arguments
 * in as extras. The routes to the video details and play screens first finish any open instance of
 * that activity, then start it for a result under a random request code. The nested callback
 * classes read id and episodeId from the returned intent, each -1 when absent, and pass them to
 * the caller's lambda. The other routes return nothing, and toVideoList switches the main page by
 * sending an event instead of a route.
 */
package app.skit.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.app.skit.data.event.AppEvent
import com.app.skit.modules.main.video.details.VideoDetailsActivity
import com.app.skit.modules.main.video.play.VideoPlayActivity
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult
import kotlin.random.Random

object Navigator {

    /**
     * Returns the object itself, so Navigator.instance and Navigator are the same.
     */
    val instance: Navigator get() = this

    /**
     * Only success reaches the lambda; cancel and error are left empty, so in those cases the
     * callback never runs.
     */
    class VideoDetailsCallback(private val callback: ((Long, Long) -> Unit)?) : BiCallback<Intent> {

        override fun onSuccess(result: RouterResult, t: Intent) {
            // -1 stands for an extra that the returned intent does not carry.
            val idValue = t.getLongExtra("id", -1L)
            val episodeIdValue = t.getLongExtra("episodeId", -1L)
            Log.e(
                "IntentUtils",
                "nav2VideoDetails1 onSuccess idValue: $idValue episodeIdValue: $episodeIdValue"
            )
            callback?.invoke(idValue, episodeIdValue)
        }

        override fun onCancel(request: RouterRequest?) {

        }

        override fun onError(errorResult: RouterErrorResult) {

        }
    }

    /**
     * Same handling as VideoDetailsCallback, used for the play route started from an activity;
     * only the log text differs.
     */
    class VideoPlayActivityCallback(private val callback: ((Long, Long) -> Unit)?) :
        BiCallback<Intent> {

        override fun onSuccess(result: RouterResult, t: Intent) {
            val idValue = t.getLongExtra("id", -1L)
            val episodeIdValue = t.getLongExtra("episodeId", -1L)
            Log.e(
                "IntentUtils",
                "nav2VideoPlayer3 onSuccess idValue: $idValue episodeIdValue: $episodeIdValue"
            )
            callback?.invoke(idValue, episodeIdValue)
        }

        override fun onCancel(request: RouterRequest?) {

        }

        override fun onError(errorResult: RouterErrorResult) {

        }
    }

    /**
     * Same handling again, used for the play route started from a fragment.
     */
    class VideoPlayCallback(private val callback: ((Long, Long) -> Unit)?) : BiCallback<Intent> {

        override fun onSuccess(result: RouterResult, t: Intent) {
            val idValue = t.getLongExtra("id", -1L)
            val episodeIdValue = t.getLongExtra("episodeId", -1L)
            Log.e(
                "IntentUtils",
                "nav2VideoPlayer2 onSuccess idValue: $idValue episodeIdValue: $episodeIdValue"
            )
            callback?.invoke(idValue, episodeIdValue)
        }

        override fun onCancel(request: RouterRequest?) {

        }

        override fun onError(errorResult: RouterErrorResult) {

        }
    }

    fun toMain(context: Context) {
        Router.with(context).hostAndPath("main/root").forward()
    }

    fun toPhoneLogin() {
        Router.with().hostAndPath("index/login/phone").forward()
    }

    fun toSearch(hint: String? = null) {
        // hint may be null and is put as is.
        Router.with().hostAndPath("theater/search").putString("hint", hint).forward()
    }

    fun toVideoDetailsForFragment(
        fragment: Fragment,
        videoId: Long,
        moduleType: Int = 0,
        isRecommend: Boolean = false,
        callback: ((Long, Long) -> Unit)? = null
    ) {
        // Finishes an open details screen first, so the new one does not stack on top of it.
        ActivityUtils.finishActivity(VideoDetailsActivity::class.java)
        // The random request code stays below 0x10000, within the 16 bits a fragment may use; the
        // result intent goes to VideoDetailsCallback.
        Router.with(fragment)
            .hostAndPath("video/details")
            .putInt("moduleType", moduleType)
            .putLong("videoId", videoId)
            .putBoolean("isRecommend", isRecommend)
            .requestCode(Random.nextInt(0x10000))
            .forwardForIntent(VideoDetailsCallback(callback))
    }

    fun toVideoPlayForFragment(
        fragment: Fragment,
        moduleType: Int = 0,
        isRecommend: Boolean = false,
        callback: ((Long, Long) -> Unit)? = null
    ) {
        // Same steps as the details route, but no video id is put: only the module type and the
        // recommend flag.
        ActivityUtils.finishActivity(VideoPlayActivity::class.java)
        Router.with(fragment)
            .hostAndPath("video/play")
            .putInt("moduleType", moduleType)
            .putBoolean("isRecommend", isRecommend)
            .requestCode(Random.nextInt(0x10000))
            .forwardForIntent(VideoPlayCallback(callback))
    }

    fun toVideoPlayForActivity(
        activity: Activity,
        moduleType: Int = 0,
        isRecommend: Boolean = false,
        callback: ((Long, Long) -> Unit)? = null
    ) {
        // Differs from toVideoPlayForFragment only in starting from an activity and in its
        // callback class.
        ActivityUtils.finishActivity(VideoPlayActivity::class.java)
        Router.with(activity)
            .hostAndPath("video/play")
            .putInt("moduleType", moduleType)
            .putBoolean("isRecommend", isRecommend)
            .requestCode(Random.nextInt(0x10000))
            .forwardForIntent(VideoPlayActivityCallback(callback))
    }

    /** The player on the current drama, from the feed; [callback] runs when it comes back with a result. */
    fun navigate(
        fragment: Fragment,
        moduleType: Int = 0,
        isRecommend: Boolean = false,
        callback: (() -> Unit)? = null
    ) = toVideoPlayForFragment(fragment, moduleType, isRecommend) { _, _ -> callback?.invoke() }

    /** As [navigate]: the play route takes no progress, the player resumes from the stored one. */
    fun navigateWithProgress(
        fragment: Fragment,
        progress: Long,
        moduleType: Int = 0,
        isRecommend: Boolean = false,
        callback: (() -> Unit)? = null
    ) = navigate(fragment, moduleType, isRecommend, callback)

    /**
     * Passes no callback, so whatever the player returns is ignored.
     */
    fun openPlayer(activity: Activity, moduleType: Int = 0) = toVideoPlayForActivity(activity, moduleType)

    /** The dramas to pick from: the theater tab of the main screen. */
    fun toVideoList() = sendEvent(AppEvent.SwitchMainPage(1))

    /** Closes the video screens opened through here. */
    fun clear() {
        ActivityUtils.finishActivity(VideoDetailsActivity::class.java)
        ActivityUtils.finishActivity(VideoPlayActivity::class.java)
    }

    fun toVideoAds(videoId: Long, url: String, duration: Int, moduleType: Int = 1) {
        // The extras use their own names: duration is put under time and moduleType under type.
        Router.with().hostAndPath("video/ads")
            .putLong("videoId", videoId)
            .putString("url", url)
            .putInt("time", duration)
            .putInt("type", moduleType)
            .forward()
    }

    fun toWeb(url: String) {
        Router.with().hostAndPath("main/web").putString("url", url).forward()
    }

    fun toVideoDetails(
        context: Context,
        playletId: Long,
        moduleType: Int = 0,
        isRecommend: Boolean = false
    ) {
        ActivityUtils.finishActivity(VideoDetailsActivity::class.java)
        // Unlike toVideoDetailsForFragment this asks for no result; playletId goes into the same
        // videoId extra.
        Router.with(context).hostAndPath("video/details").putLong("videoId", playletId)
            .putInt("moduleType", moduleType)
            .putBoolean("isRecommend", isRecommend).forward()
    }

    fun toInviteDetails(context: Context) {
        Router.with(context).hostAndPath("welfare/inviteDetails").forward()
    }

    fun toAds() {
        Router.with().hostAndPath("main/ads").forward()
    }

    fun toBindInviteCode() {
        Router.with().hostAndPath("mine/bindInviteCode").forward()
    }

    fun toStarDetails(context: Context, actorId: Long, avatar: String? = null, intro: String? = null) {
        // avatar and intro are optional and may be put as null; the id is put under actor_id.
        Router.with(context).hostAndPath("theater/star/details").putLong("actor_id", actorId).putString("avatar", avatar)
            .putString("intro", intro).forward()
    }

    fun toWithdraw() {
        Router.with().hostAndPath("mine/wallet/withdraw").forward()
    }

    fun openExternalUrl(url: String) {
        try {
            // ACTION_VIEW leaves it to the system to pick an app for the URL, such as a browser
            // for http links.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            // Started from the topmost activity; any failure, such as no app being able to open
            // the URL, is caught and only logged.
            ActivityUtils.getTopActivity().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
