/*
 * Builds a non-cancelable prompt showing how many seconds remain and the cash amount still to be
 * earned. All setup runs in init: it inflates the layout, binds the views and wires three buttons.
 * Close and cancel report onCancel, receive-reward reports callback, and each of them invokes its
 * handler before dismissing.
 */
package app.welfare.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.file.doOnIntervalClick
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogAdsRewardCountdownBinding
import com.drake.spannable.span.ColorSpan
import com.pelnono.common.base.dialog.base.BaseDialog
import com.drake.spannable.addSpan

class AdsRewardCountdownDialog {
    @SuppressLint("SetTextI18n")
    class Builder(
        context: Context,
        seconds: Int = 0,
        price: Double = 0.0,
        private val callback: (() -> Unit)? = null,
        private val onCancel: (() -> Unit)? = null,
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var dataBinding: LayoutDialogAdsRewardCountdownBinding

        init {
            setContentView(R.layout.o0)
            // If the content view is null, dataBinding stays uninitialized and no buttons or text
            // are set, but the dialog still becomes non-cancelable.
            getContentView()?.let {
                dataBinding = LayoutDialogAdsRewardCountdownBinding.bind(it)
                dataBinding.btnClose.setOnClickListener {
                    onCancel?.invoke()
                    dismiss()
                }
                // Uses doOnIntervalClick with 500 instead of the plain listener used by the close
                // button.
                dataBinding.btnActionCancel.doOnIntervalClick(500) {
                    onCancel?.invoke()
                    dismiss()
                }
                dataBinding.btnReceiveReward.doOnIntervalClick(500) {
                    callback?.invoke()
                    dismiss()
                }
                // With seconds = 5 this reads "还差 5 秒".
                dataBinding.confirmText.text = "还差 $seconds 秒"
                // Price goes through Double's toString, so 2.0 shows as "2.0", colored between the
                // fixed prefix and suffix.
                dataBinding.messageText.text = "您将获得".addSpan(
                    "$price",
                    ColorSpan("#EF4A12")
                ).addSpan("元现金奖励")
            }

            // Both flags turn off back-press and outside-touch dismissal, leaving the wired
            // buttons as the ways to close.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
