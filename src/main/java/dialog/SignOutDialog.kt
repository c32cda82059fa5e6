/*
 * Builds a sign-out confirmation dialog. The close and cancel buttons only dismiss it. The
 * sign-out button dismisses it and then runs the optional callback.
 */
package dialog

import android.content.Context
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogSignOutBinding
import com.pelnono.common.base.dialog.base.BaseDialog

class SignOutDialog {

    class Builder(context: Context, private val callback: (() -> Unit)? = null) : BaseDialog.Builder<Builder>(context) {

        private lateinit var dataBinding: LayoutDialogSignOutBinding

        init {
            setContentView(R.layout.C0)

            getContentView()?.also { root ->
                dataBinding = LayoutDialogSignOutBinding.bind(root).also { binding ->
                    binding.btnClose.setOnClickListener { dismiss() }
                    binding.btnCancel.setOnClickListener { dismiss() }
                    // The dialog is dismissed before the callback runs, so the callback sees it
                    // already closing.
                    binding.btnSignOut.setOnClickListener { dismiss(); callback?.invoke() }
                }
            }

            // Both calls turn off the ways of closing the dialog without pressing one of its
            // buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
