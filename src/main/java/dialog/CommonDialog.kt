/*
 * Builds a centered two-button prompt whose title, body and button labels come from constructor
 * arguments, defaulting to 提示, an empty body, 取消 and 确认. The secondary constructor takes alias
 * parameters whose defaults fall back to the primary names, so either spelling works, and the
 * alias wins when both are given. It then forwards them positionally. For example, content = "A"
 * with description = "B" shows B. The init block writes the texts into the bound views, wires each
 * button to dismiss and then invoke its callback, and applies the cancelable flag.
 */
package dialog

import android.content.Context
import android.view.Gravity
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogCommonBinding
import com.pelnono.common.base.dialog.base.BaseDialog

class CommonDialog {

    class Builder(

        context: Context,
        val title: String = "提示",
        val content: String = "",
        val cancelText: String = "取消",
        val confirmText: String = "确认",
        val cancelCallback: (() -> Unit)? = null,
        val callback: (() -> Unit)? = null,
        val cancelable: Boolean = true,

    ) : BaseDialog.Builder<Builder>(context) {

        /** The callers' other names for the texts, callbacks and flag above. */
        constructor(
            context: Context, title: String = "提示", content: String = "", description: String = content,
            cancelText: String = "取消", confirmText: String = "确认", btnCancel: String = cancelText, btnConfirm: String = confirmText,
            onCancel: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null, onClickOk: (() -> Unit)? = onConfirm,
            cancelable: Boolean = true, isCancelable: Boolean = cancelable,
        ) : this(context, title, description, btnCancel, btnConfirm, onCancel, onClickOk, isCancelable)

        /**
         * Set only inside the null check below; if the content view were missing, any later read
         * would throw.
         */
        lateinit var dataBinding: LayoutDialogCommonBinding

        init {
            setContentView(R.layout.layout_dialog_common)

            getContentView()?.let {
                dataBinding = LayoutDialogCommonBinding.bind(it)
                dataBinding.run {
                    // Texts are written once at construction; changing them afterwards has to go
                    // through dataBinding.
                    textViewTitle.text = title
                    textViewContent.text = content
                    btnActionCancel.text = cancelText
                    btnActionConfirm.text = confirmText
                    // Both buttons dismiss first and then notify, so neither callback runs while
                    // this prompt is still open.
                    btnActionCancel.setOnClickListener {
                        dismiss()
                        cancelCallback?.invoke()
                    }
                    btnActionConfirm.setOnClickListener {
                        dismiss()
                        callback?.invoke()
                    }
                }
            }
            setAnimStyle(0)
            setGravity(Gravity.CENTER)
            setCancelable(cancelable)
            // The same flag drives both back-press cancelling and outside-touch cancelling.
            setCanceledOnTouchOutside(cancelable)
        }
    }

}
