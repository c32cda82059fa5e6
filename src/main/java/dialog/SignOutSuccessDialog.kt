/*
 * Builds a sign-out result dialog: the close button dismisses it, and the submit button runs the
 * optional callback.
 */
package dialog

import android.content.Context
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogSignOutSuccessBinding
import com.pelnono.common.base.dialog.base.BaseDialog

class SignOutSuccessDialog {

    class Builder(context: Context, private val callback: (() -> Unit)? = null) : BaseDialog.Builder<Builder>(context) {

        private lateinit var dataBinding: LayoutDialogSignOutSuccessBinding

        init {
            setContentView(R.layout.D0)

            getContentView()?.also { root ->
                dataBinding = LayoutDialogSignOutSuccessBinding.bind(root).also { binding ->
                    binding.btnClose.setOnClickListener { dismiss() }
                    // Submit does not dismiss the dialog itself, so it stays open unless the
                    // callback closes it.
                    binding.btnSubmit.setOnClickListener { callback?.invoke() }
                }
            }
        }
    }
}
