/*
 * Shows a one-line broadcast text: it stays hidden until show sets the text, makes the view
 * visible and plays a loaded animation, and the animation's end hides it again and passes the end
 * to the caller's listener. Tapping opens the given url in the top activity or copies the text.
 * hide stops a running animation early.
 */
package com.app.skit.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.app.skit.R
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils

class VideoBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var textView: AppCompatTextView
    /**
     * Loaded once in animateIn and reused by later show calls; hide clears it, so the next show
     * loads it again.
     */
    private var animation: Animation? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_broadcast, this, true)
        textView = findViewById(R.id.text_view)
        visibility = GONE
    }

    fun hide() {
        animation?.cancel()
        animation = null
        alpha = 0f
        visibility = GONE
    }

    fun show(text: String, url: String? = null, listener: AnimationEndAdapter? = null) {
        textView.text = text
        visibility = VISIBLE
        animateIn(listener)
        // Open the url if there is one, otherwise copy the text.
        setOnClickListener {
            // An empty url is treated like null and copies the text.
            if (url.isNullOrEmpty()) {
                ClipboardUtils.copyText(text)
                ToastUtils.showShort("复制成功")
            } else {
                // Any exception while opening the url, for example when no activity can handle it,
                // falls back to copying the text.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    ActivityUtils.getTopActivity().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ClipboardUtils.copyText(text)
                    ToastUtils.showShort("复制成功")
                }
            }
        }
    }

    private fun animateIn(listener: AnimationEndAdapter?) {
        alpha = 1f
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(
                context,
                R.anim.video_broadcast_show
            )
        }
        startAnimation(animation)
        // Replaced on every call, so only the listener from the latest show gets the end callback.
        animation?.setAnimationListener(object : AnimationEndAdapter() {
            override fun onAnimationEnd(anim: Animation?) {
                alpha = 0f
                visibility = GONE
                listener?.onAnimationEnd(anim)
            }
        })
    }

    /**
     * Open with no-op methods so callers override only onAnimationEnd.
     */
    open class AnimationEndAdapter : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    }
}
