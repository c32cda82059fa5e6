/*
 * Collects a mobile number and a verification code. Tapping the get-code area checks that the
 * number is non-empty and matches RegexUtils.isMobileSimple, then passes it to onGetCode. That tap
 * works only while countdownSeconds is zero. The caller drives the countdown through
 * updateCountdownView, which both updates the view and sets that gate. Confirm passes the raw
 * number and code to callback without checking them or closing the dialog.
 */
package dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogBindMobileBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.pelnono.common.base.dialog.base.BaseDialog

class BindMobileDialog {
    class Builder(
        context: Context,
        private val onGetCode: ((mobile: String) -> Unit)? = null,
        private val callback: ((mobile: String, code: String) -> Unit)? = null,
        private val cancelable: Boolean = true,
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var binding: LayoutDialogBindMobileBinding

        /**
         * Zero means a code may be requested. Only updateCountdownView changes this value; nothing
         * in this class counts it down.
         */
        private var countdownSeconds = 0

        /** The argument names the two withdraw screens call it with. */
        constructor(context: Context, cancelable: Boolean = true, callback: ((String) -> Unit)?, callback2: ((String, String) -> Unit)?) :
            this(context, callback, callback2, cancelable)
        /**
         * This overload takes the bind callback first and the send callback second, and maps them
         * to callback and onGetCode.
         */
        constructor(activity: Context, onBindMobile: ((String, String) -> Unit)?, onSendMobile: ((String) -> Unit)?, cancelable: Boolean = true) :
            this(activity, onSendMobile, onBindMobile, cancelable)

        init {
            setContentLayout(R.layout.r0)
            contentView?.let { view ->
                binding = LayoutDialogBindMobileBinding.bind(view)
                binding.btnClose.setOnClickListener {
                    dismiss()
                }
                binding.btnActionConfirm.setOnClickListener {
                    // Both fields are passed as typed, even if empty. Closing the dialog after a
                    // successful bind is left to the caller.
                    callback?.invoke(binding.mobileInput.text.toString(), binding.codeInput.text.toString())
                }
                binding.rllCode.setOnClickListener {
                    // Taps are ignored while a countdown value above zero is set.
                    if (countdownSeconds == 0) {
                        val mobileInput = binding.mobileInput.text.toString()
                        if (mobileInput.isEmpty()) {
                            ToastUtils.showShort("请输入手机号")
                        } else if (!RegexUtils.isMobileSimple(mobileInput)) {
                            ToastUtils.showShort("请输入正确的手机号码")
                        } else {
                            onGetCode?.invoke(binding.mobileInput.text.toString())
                        }
                    }
                }
            }
            setWindowAnimations(0)
            setGravity(Gravity.CENTER)
            // The same flag controls both back-press and outside-touch dismissal.
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
        }

        /**
         * Must be called after init has bound the layout. For example, 30 shows R.string.w
         * formatted with 30 on a translucent orange background, and 0 restores R.string.E on solid
         * orange, which enables requests again.
         */
        fun updateCountdownView(seconds: Int) {
            countdownSeconds = seconds
            if (seconds == 0) {
                binding.getCodeText.text = context.resources.getString(R.string.E)
                binding.rllCode.setBackgroundColor(Color.parseColor("#FF7F08"))
            } else {
                binding.getCodeText.text =
                    String.format(context.getString(R.string.w), countdownSeconds)
                binding.rllCode.setBackgroundColor(Color.parseColor("#40FF7F08"))
            }
        }

    }
}
