package app.skit.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.app.skit.modules.main.video.details.VideoDetailsActivity
import com.app.skit.modules.main.video.play.VideoPlayActivity
import com.xiaojinzi.component.impl.RouterRequest
import lc.a_2
import lc.c0_2
import lc.t_2
import lc.x_2
import yd.f_2

object Navigator {

    class VideoDetailsCallback(private val callback: ((Long, Long) -> Unit)?) : a_2<Intent> {

        override fun a(result: c0_2, t: Intent) {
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

        override fun onError(errorResult: x_2) {

        }
    }

    class VideoPlayActivityCallback(private val callback: ((Long, Long) -> Unit)?) :
        a_2<Intent> {

        override fun a(result: c0_2, t: Intent) {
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

        override fun onError(errorResult: x_2) {

        }
    }

    class VideoPlayCallback(private val callback: ((Long, Long) -> Unit)?) : a_2<Intent> {

        override fun a(result: c0_2, t: Intent) {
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

        override fun onError(errorResult: x_2) {

        }
    }

    fun toMain(context: Context) {
        t_2.m(context).s0("main/root").T()
    }

    fun toPhoneLogin() {
        t_2.l().s0("index/login/phone").T()
    }

    fun toSearch(hint: String? = null) {
        t_2.l().s0("theater/search").putString("hint", hint).T()
    }

    fun toVideoDetailsForFragment(
        fragment: Fragment,
        videoId: Long,
        moduleType: Int = 0,
        isRecommend: Boolean = false,
        callback: ((Long, Long) -> Unit)? = null
    ) {
        com.blankj.utilcode.util.a_2.f(VideoDetailsActivity::class.java)
        t_2.n(fragment)
            .s0("video/details")
            .E0("moduleType", moduleType)
            .e0("videoId", videoId)
            .o0("isRecommend", isRecommend)
            .u0(f_2.a.l())
            .i0(VideoDetailsCallback(callback))
    }

    fun toVideoPlayForFragment(
        fragment: Fragment,
        moduleType: Int = 0,
        isRecommend: Boolean = false,
        callback: ((Long, Long) -> Unit)? = null
    ) {
        com.blankj.utilcode.util.a_2.f(VideoPlayActivity::class.java)
        t_2.n(fragment)
            .s0("video/play")
            .E0("moduleType", moduleType)
            .o0("isRecommend", isRecommend)
            .u0(f_2.a.l())
            .i0(VideoPlayCallback(callback))
    }

    fun toVideoPlayForActivity(
        activity: Activity,
        moduleType: Int = 0,
        isRecommend: Boolean = false,
        callback: ((Long, Long) -> Unit)? = null
    ) {
        com.blankj.utilcode.util.a_2.f(VideoPlayActivity::class.java)
        t_2.m(activity)
            .s0("video/play")
            .E0("moduleType", moduleType)
            .o0("isRecommend", isRecommend)
            .u0(f_2.a.l())
            .i0(VideoPlayActivityCallback(callback))
    }

    fun toVideoAds(videoId: Long, url: String, duration: Int, moduleType: Int = 1) {
        t_2.l().s0("video/ads")
            .e0("videoId", videoId)
            .putString("url", url)
            .E0("time", duration)
            .E0("type", moduleType)
            .T()
    }

    fun toWeb(url: String) {
        t_2.l().s0("main/web").putString("url", url).T()
    }

    fun toVideoDetails(
        context: Context,
        videoId: Long,
        moduleType: Int = 0,
        isRecommend: Boolean = false
    ) {
        com.blankj.utilcode.util.a_2.f(VideoDetailsActivity::class.java)
        t_2.m(context).s0("video/details").e0("videoId", videoId)
            .E0("moduleType", moduleType)
            .o0("isRecommend", isRecommend).T()
    }

    fun toInviteDetails(context: Context) {
        t_2.m(context).s0("welfare/inviteDetails").T()
    }

    fun toAds() {
        t_2.l().s0("main/ads").T()
    }

    fun toBindInviteCode() {
        t_2.l().s0("mine/bindInviteCode").T()
    }

    fun toStarDetails(context: Context, actorId: Long, avatar: String? = null, intro: String? = null) {
        t_2.m(context).s0("theater/star/details").e0("actor_id", actorId).putString("avatar", avatar)
            .putString("intro", intro).T()
    }

    fun toWithdraw() {
        t_2.l().s0("mine/wallet/withdraw").T()
    }

    fun openExternalUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            com.blankj.utilcode.util.a_2.P().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
