// Stand-in for Umeng share (not served here): no WeChat here, so a share reports start, then success, to its listener on the main looper.
package com.umeng.socialize

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

interface UMShareListener {
    fun onStart(platform: SHARE_MEDIA?)
    fun onResult(platform: SHARE_MEDIA?)
    fun onError(platform: SHARE_MEDIA?, t: Throwable?)
    fun onCancel(platform: SHARE_MEDIA?)
}

class ShareAction(private val activity: Activity) {
    private var platform: SHARE_MEDIA? = null
    private var text: String? = null
    private var web: UMWeb? = null
    private var listener: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA?) = apply { this.platform = platform }
    fun withText(text: String?) = apply { this.text = text }
    fun withMedia(web: UMWeb?) = apply { this.web = web }
    fun setCallback(listener: UMShareListener?) = apply { this.listener = listener }

    fun share() {
        val main = Handler(Looper.getMainLooper())
        main.post { listener?.onStart(platform) }
        main.post { listener?.onResult(platform) }
    }
}
