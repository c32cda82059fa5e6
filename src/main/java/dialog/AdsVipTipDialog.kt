/*
 * Shows a centered dialog offering to open the VIP page, invite someone, or watch an ad, with a
 * ten-second countdown in its title. The dialog cannot be closed by back press or by a touch
 * outside it. The init block binds the layout, wires the buttons and then starts the countdown.
 * When the countdown finishes, it runs the same callback-and-dismiss path as the watch-ads button.
 * Any dismissal cancels the timer first.
 */
package dialog

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogAdsVipTipBinding
import com.drake.interval.Interval
import com.pelnono.common.base.dialog.base.BaseDialog
import router.Router
import java.util.concurrent.TimeUnit

class AdsVipTipDialog {
    class Builder(
        context: Context,
        private val onNext: (() -> Unit)? = null,
        private val onShare: (() -> Unit)? = null,
        private val callback: (() -> Unit)? = null,
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var binding: LayoutDialogAdsVipTipBinding
        /**
         * Holds the running countdown so dismiss can cancel it; null when no countdown is active.
         */
        private var countdownTimer: Interval? = null

        init {
            setContentLayout(R.layout.p0)
            contentView?.let { view ->
                binding = LayoutDialogAdsVipTipBinding.bind(view)
                // The underline flag is OR-ed in so the paint flags already set on the button are
                // kept.
                binding.btnWatchAds.paint.flags =
                    binding.btnWatchAds.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                // This listener only navigates and leaves the dialog open.
                binding.btnOpenVip.setOnClickListener {
                    // 跳转至VIP页面
                    Router.newIntent().to("mine/vip").navigate()
                }
                binding.btnInvite.setOnClickListener {
                    onShare?.invoke()
                }
                binding.btnWatchAds.setOnClickListener {
                    callback?.invoke()
                    dismiss()
                }
                binding.btnClose.setOnClickListener {
                    onNext?.invoke()
                    dismiss()
                }
            }
            // The tick handler writes to binding, so this call needs the assignment above to have
            // run.
            startCountdown()
            setWindowAnimations(0)
            setGravity(Gravity.CENTER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // 10秒倒计时，结束后自动回调并关闭
        fun startCountdown() {
            // Each tick shows 10 minus the tick position, so tick 3 shows 7 seconds left.
            countdownTimer = Interval(10, 1, TimeUnit.SECONDS)
                .subscribe { position ->
                    val more = (10 - position).toInt()
                    binding.titleText.text =
                        String.format(context.resources.getString(R.string.s), more)
                }.finish {
                    callback?.invoke()
                    dismiss()
                }.start()
        }

        override fun dismiss() {
            // The timer is stopped before closing, so a manual close does not leave it ticking
            // against a dismissed dialog.
            countdownTimer?.cancel()
            countdownTimer = null
            super.dismiss()
        }
    }
}
