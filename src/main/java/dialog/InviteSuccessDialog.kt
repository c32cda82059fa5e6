/*
 * Builds a centered single-button notice that neither back press nor an outside touch can cancel.
 * Its confirm button, the one closing path this builder wires, runs the optional callback and then
 * dismisses.
 */
package dialog

import android.content.Context
import android.view.Gravity
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogInviteSuccessBinding
import com.pelnono.common.base.dialog.base.BaseDialog

class InviteSuccessDialog {

    class Builder(

        context: Context,
        val callback: (() -> Unit)? = null

    ) : BaseDialog.Builder<Builder>(context) {

        lateinit var dataBinding: LayoutDialogInviteSuccessBinding

        init {
            setContentView(R.layout.layout_dialog_invite_success)
            getContentView()?.let {
                dataBinding = LayoutDialogInviteSuccessBinding.bind(it)
            }
            // Unlike the other dialogs in this package, the callback here runs before dismiss().
            dataBinding.run {
                btnActionConfirm.setOnClickListener {
                    callback?.invoke()
                    dismiss()
                }
            }
            setAnimStyle(0)
            setGravity(Gravity.CENTER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

}
