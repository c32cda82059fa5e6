/*
 * Builds a search dialog: the submit button passes the search input's current text to the optional
 * callback, and the close button only dismisses it.
 */
package dialog

import android.content.Context
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogSearchTheaterBinding
import com.pelnono.common.base.dialog.base.BaseDialog

class TheaterSearchDialog {

    class Builder(context: Context, private val callback: ((String) -> Unit)? = null) : BaseDialog.Builder<Builder>(context) {

        private lateinit var dataBinding: LayoutDialogSearchTheaterBinding

        init {
            setContentView(R.layout.A0)

            getContentView()?.also { root ->
                dataBinding = LayoutDialogSearchTheaterBinding.bind(root).also { binding ->
                    binding.btnClose.setOnClickListener { dismiss() }
                    // The text is read at click time and passed as it stands, and submitting
                    // leaves the dialog open.
                    binding.btnSubmit.setOnClickListener { callback?.invoke(binding.searchInput.getText().toString()) }
                }
            }

        }
    }
}
