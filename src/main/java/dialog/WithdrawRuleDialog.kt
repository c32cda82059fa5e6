/*
 * Shows a centred dialog from layout_dialog_withdraw_rule that the user can close only through its
 * close button.
 */
package dialog

import android.content.Context
import android.view.Gravity
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogWithdrawRuleBinding
import com.pelnono.common.base.dialog.base.BaseDialog

class WithdrawRuleDialog {

    class Builder(
        context: Context,
        private val callback: ((String, String) -> Unit)? = null,
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var binding: LayoutDialogWithdrawRuleBinding

        init {
            setContentView(R.layout.layout_dialog_withdraw_rule)

            // If the content view is null, binding stays uninitialised and no close handler is
            // attached.
            getContentView()?.apply {
                binding = LayoutDialogWithdrawRuleBinding.bind(this)
                binding.btnClose.setOnClickListener {
                    dismiss()
                }

            }
            setAnimStyle(0)
            setGravity(Gravity.CENTER)
            // Back presses and taps outside are ignored, leaving btnClose as the user's only way
            // out.
            setCancelable(false)
            setCanceledOnTouchOutside(false)

        }
    }
}
