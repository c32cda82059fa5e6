/*
 * Shows a non-cancellable ad dialog whose image, when an image URL is given, calls onNext and then
 * opens the link externally. It closes only through the close button, the countdown or an explicit
 * dismiss. Both the close button and the countdown call callback before dismissing. The caller
 * must invoke startCountdown to start the timer, and the overridden dismiss stops it.
 */
package dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.skit.utils.Navigator
import app.ui.loadUrl
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogWatchAdBinding
import com.blankj.utilcode.util.ActivityUtils
import com.drake.interval.Interval
import com.pelnono.common.base.dialog.base.BaseDialog
import java.util.concurrent.TimeUnit

class VideoAdTipDialog {

    class Builder(
        context: Context,
        imageUlr: String?,
        private val linkUrl: String?,
        private val onNext: (() -> Unit)? = null,
        private val onShare: (() -> Unit)? = null,
        private val callback: (() -> Unit)? = null
    ) : BaseDialog.Builder<Builder>(context) {
        /** The play page's form: [onDismiss] runs when the dialog closes (button or countdown). */
        constructor(context: Context, imageUrl: String?, linkUrl: String?, onNext: (() -> Unit)?, onDismiss: (() -> Unit)?) :
            this(context, imageUrl, linkUrl, onNext, null, onDismiss)

        private lateinit var binding: LayoutDialogWatchAdBinding
        private var countdown: Interval? = null


        init {
            setContentView(R.layout.layout_dialog_watch_ad)

            getContentView()?.apply {
                binding = LayoutDialogWatchAdBinding.bind(this);
                binding.btnClose.setOnClickListener {
                    callback?.invoke()
                    dismiss()
                }
                // With a null or empty image URL the image is neither loaded nor clickable.
                if (!TextUtils.isEmpty(imageUlr)) {
                    binding.ivAd.loadUrl(ActivityUtils.getTopActivity(), imageUlr ?: "")
                    binding.ivAd.setOnClickListener {
                        onWatchClick(linkUrl, it)
                    }
                }
            }

            setAnimStyle(0)
            setGravity(Gravity.CENTER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        /**
         * onNext runs before the external URL is opened, and a null link is passed on as an empty
         * string.
         */
        private fun onWatchClick(linkUrl: String?, view: View) {
            onNext?.invoke();
            Navigator.instance.openExternalUrl(linkUrl.orEmpty())
        }

        // Countdown ticks need no handling
        private object IntervalSubscriber {
            fun onTick(interval: Interval, time: Long) {
            }

        }

        fun startCountdown() {
            // Built with 10 and a one-second period; when it finishes it calls callback and closes
            // the dialog, the same as pressing close.
            countdown = Interval(10, 1, TimeUnit.SECONDS)
                    .subscribe(IntervalSubscriber::onTick)
                    .finish {
                        callback?.invoke()
                        dismiss()
                    }
                    .start()
        }

        /**
         * Clearing the countdown here covers every close path, including the close button and the
         * countdown's own finish.
         */
        override fun dismiss() {
            countdown?.cancel()
            countdown = null
            super.dismiss()
        }

    }
}
