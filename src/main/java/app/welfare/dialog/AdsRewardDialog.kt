/*
 * Shows a non-cancelable notice that a cash amount has been put into the user's wallet, with
 * close, theater and receive-reward buttons. Each button dismisses the dialog first and then
 * invokes its own optional handler.
 */
package app.welfare.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogAdsRewardBinding
import com.drake.spannable.span.ColorSpan
import com.pelnono.common.base.dialog.base.BaseDialog
import com.drake.spannable.addSpan

class AdsRewardDialog {
    @SuppressLint("SetTextI18n")
    class Builder(
        context: Context,
        price: Double = 0.0,
        private val callback: (() -> Unit)? = null,
        private val onCancel: (() -> Unit)? = null,
        private val onTheater: (() -> Unit)? = null,
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var dataBinding: LayoutDialogAdsRewardBinding

        init {
            setContentView(R.layout.n0)
            getContentView()?.let {
                dataBinding = LayoutDialogAdsRewardBinding.bind(it)
                // Dismissing before the handler means a handler that opens another screen or
                // dialog runs after this one is already dismissed.
                dataBinding.btnClose.setOnClickListener {
                    dismiss()
                    onCancel?.invoke()
                }
                dataBinding.btnTheater.setOnClickListener {
                    dismiss()
                    onTheater?.invoke()
                }
                dataBinding.btnReceiveReward.setOnClickListener {
                    dismiss()
                    callback?.invoke()
                }
                // With price 3.0 the message is "3.0" in the span color followed by "元已放入您的钱包".
                dataBinding.messageText.text = "".addSpan(
                    "$price",
                    ColorSpan("#EF4A12")
                ).addSpan("元已放入您的钱包")
            }

            // The dialog can't be closed by back press or an outside tap, only through its
            // buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
