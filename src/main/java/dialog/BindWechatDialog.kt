/*
 * Builds a centered confirm-or-cancel dialog from a fixed layout. The init block binds the layout
 * and wires each button to dismiss the dialog and then run its optional callback. It then applies
 * one cancelable flag to both back-press and outside-touch cancelling.
 */
package dialog

import android.content.Context
import android.view.Gravity
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogBindWechatBinding
import com.pelnono.common.base.dialog.base.BaseDialog

/**
 * 绑定微信弹窗
 */
class BindWechatDialog {

    /**
     * The secondary constructor forwards its arguments positionally with no cancel callback, so
     * its callers are told only about confirm.
     */
    class Builder(

        context: Context,
        val cancelCallback: (() -> Unit)? = null,
        val callback: (() -> Unit)? = null,
        val cancelable: Boolean = true,

    ) : BaseDialog.Builder<Builder>(context) {

        /**
         * Assigned only when getContentView() returns a view; reading it before then throws.
         */
        lateinit var dataBinding: LayoutDialogBindWechatBinding

        /** The argument names the user-center withdraw screen calls it with. */
        constructor(activity: Context, cancelable: Boolean, callback: (() -> Unit)?) : this(activity, null, callback, cancelable)

        init {
            setContentView(R.layout.layout_dialog_bind_wechat)

            getContentView()?.let {
                dataBinding = LayoutDialogBindWechatBinding.bind(it)
                dataBinding.run {
                    btnActionCancel.setOnClickListener {
                        // dismiss() is called before the callback, so a callback that opens
                        // another dialog does so after this one has been dismissed.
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
            // When false, the two buttons are the only closing path this builder sets up.
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
        }
    }

}
