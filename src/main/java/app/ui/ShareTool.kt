package app.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * The app's one door to Umeng: event tracking, web page shares to WeChat and WeChat sign-in.
 * One instance, reached under four names.
 */
class ShareTool private constructor() {

    /** The WeChat user a sign-in read; openId is empty when the platform gave none. */
    class WeChatInfo(val map: Map<String, String>?) {
        val openId: String = map?.get("openid") ?: map?.get("uid") ?: ""
        val accessToken: String? = map?.get("accessToken") ?: map?.get("access_token")
        val refreshToken: String? = map?.get("refreshToken") ?: map?.get("refresh_token")
    }

    private var appKey: String? = null

    /** Only logged: no event leaves the device. */
    fun trackEvent(context: Context, eventName: String, arguments: Map<String, Any?>) {
        Log.d("ShareTool", "event $eventName $arguments")
    }

    fun preInit(context: Context, appKey: String) {
        this.appKey = appKey
    }

    fun initSdk(context: Context, appKey: String) {
        this.appKey = appKey
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
    }

    /** Every user-info read signs in again, so a fresh token comes with it. */
    fun enableAuthOnUserInfo(activity: Activity): ShareTool {
        UMShareAPI.get(activity).setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
        return this
    }

    /** Signs in with WeChat: onLoading when it starts, then onSuccess with the user or onError with a message. */
    fun fetchWeChatInfo(activity: Activity, onLoading: () -> Unit, onSuccess: (WeChatInfo) -> Unit, onError: (String) -> Unit) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) = onLoading()
            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) = onSuccess(WeChatInfo(data))
            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) = onError(t?.message ?: "授权失败")
            override fun onCancel(platform: SHARE_MEDIA?, action: Int) = onError("取消授权")
        })
    }

    /** The same, for callers that name the callbacks loading / success / error. */
    @JvmName("fetchWeChatInfoNamed")
    fun fetchWeChatInfo(activity: Activity, loading: (() -> Unit)?, success: ((WeChatInfo) -> Unit)?, error: ((String) -> Unit)?) =
        fetchWeChatInfo(activity, { loading?.invoke() }, { success?.invoke(it) }, { error?.invoke(it) })

    /** Shares a web page without a thumbnail; a cancel reaches onError as "取消分享". */
    fun shareWebPage(
        title: String?, description: String?, url: String?, media: SHARE_MEDIA,
        onStart: (() -> Unit)? = null, onSuccess: ((SHARE_MEDIA?) -> Unit)? = null, onError: ((String) -> Unit)? = null,
    ) = share(UMWeb(url ?: "").apply { this.title = title; this.description = description }, media, onStart, onSuccess, onError)

    /** Shares a web page with [thumbUrl] as its picture; an error reaches onShareCancel with its message. */
    fun shareWebPageWithThumb(
        title: String?, thumbUrl: String?, content: String?, shareUrl: String?, shareMedia: SHARE_MEDIA,
        onShareStart: (() -> Unit)? = null, onShareSuccess: ((SHARE_MEDIA?) -> Unit)? = null, onShareCancel: ((String) -> Unit)? = null,
    ) {
        val activity = ActivityUtils.getTopActivity()
        val web = UMWeb(shareUrl ?: "").apply {
            this.title = title
            description = content
            thumb = UMImage(activity, thumbUrl)
        }
        share(web, shareMedia, onShareStart, onShareSuccess, onShareCancel)
    }

    fun shareWebPageNormal(
        title: String?, thumbUrl: String?, content: String?, shareUrl: String?, shareMedia: SHARE_MEDIA,
        onShareStart: (() -> Unit)? = null, onShareSuccess: ((SHARE_MEDIA?) -> Unit)? = null, onShareCancel: ((String) -> Unit)? = null,
    ) = shareWebPageWithThumb(title, thumbUrl, content, shareUrl, shareMedia, onShareStart, onShareSuccess, onShareCancel)

    private fun share(
        web: UMWeb, media: SHARE_MEDIA,
        onStart: (() -> Unit)?, onSuccess: ((SHARE_MEDIA?) -> Unit)?, onFail: ((String) -> Unit)?,
    ) {
        ShareAction(ActivityUtils.getTopActivity()).setPlatform(media).withMedia(web).setCallback(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {
                onStart?.invoke()
            }

            override fun onResult(platform: SHARE_MEDIA?) {
                onSuccess?.invoke(platform)
            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                onFail?.invoke(t?.message ?: "分享失败")
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
                onFail?.invoke("取消分享")
            }
        }).share()
    }

    companion object {
        private val lazyInstance = lazy { ShareTool() }

        val instanceLazy: ShareTool
            @JvmName("instanceLazy") get() = lazyInstance.value

        val instance: ShareTool
            @JvmName("instance") get() = lazyInstance.value

        @JvmStatic
        fun getInstanceLazy(): ShareTool = lazyInstance.value

        @JvmStatic
        fun getInstance(): ShareTool = lazyInstance.value
    }
}
