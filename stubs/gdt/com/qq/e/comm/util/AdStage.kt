// Stand-in for GDT (Tencent ads, not served here): the placeholder creative and the main-looper timing of every GDT stand-in ad.
package com.qq.e.comm.util

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

internal object AdStage {
    /** How long a splash or full-screen stand-in ad runs before it ends by itself. */
    const val SHOW_MS = 3000L
    private val main = Handler(Looper.getMainLooper())

    fun post(delayMs: Long = 0, block: () -> Unit) {
        main.postDelayed(block, delayMs)
    }

    /** A plain box saying "广点通广告" (GDT ad): a tap is a click on the ad, a long press its close (skip / dislike) button. */
    fun view(context: Context, onClick: (View) -> Unit, onClose: () -> Unit): FrameLayout = FrameLayout(context).apply {
        setBackgroundColor(0xFF00695C.toInt())
        addView(TextView(context).apply { text = "广点通广告"; setTextColor(Color.WHITE); gravity = Gravity.CENTER }, -1, -1)
        setOnClickListener(onClick)
        setOnLongClickListener { onClose(); true }
    }

    /** Shows the box over [container]: shown at once, ended after SHOW_MS or by its close button (skipped = true), once. */
    fun play(container: ViewGroup, onShow: () -> Unit, onClick: () -> Unit, onEnd: (skipped: Boolean) -> Unit) {
        var ended = false
        lateinit var box: View
        fun end(skipped: Boolean) {
            if (ended) return
            ended = true
            container.removeView(box)
            onEnd(skipped)
        }
        box = view(container.context, { onClick() }) { end(true) }
        container.addView(box, -1, -1)
        post(0, onShow)
        post(SHOW_MS) { end(false) }
    }
}
