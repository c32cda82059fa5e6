/*
 * The Builder lays out the common dialog and sets its four texts. It wires both buttons to dismiss
 * the dialog and then run their own callback, and adds the dismiss callback on top.
 */
package dialog

import android.content.Context
import android.view.Gravity
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogCommonBinding
import com.pelnono.common.base.dialog.base.BaseDialog

/**
 * The play page's unlock prompt: watch an ad for this page, or go on to the next one.
 */
class TipDialog {

    class Builder(
        context: Context,
        private val tipListener: (() -> Unit)? = null,
        private val dismissListener: (() -> Unit)? = null,
        private val watchListener: (() -> Unit)? = null,
    ) : BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(R.layout.layout_dialog_common)
            // With no content view, the texts and button handlers are skipped, which leaves a bare
            // dialog.
            getContentView()?.let {
                val binding = LayoutDialogCommonBinding.bind(it)
                binding.textViewTitle.text = "提示"
                binding.textViewContent.text = "观看广告后继续播放"
                binding.btnActionCancel.text = "下一集"
                binding.btnActionConfirm.text = "观看"
                binding.btnActionCancel.setOnClickListener {
                    dismiss()
                    tipListener?.invoke()
                }
                binding.btnActionConfirm.setOnClickListener {
                    dismiss()
                    watchListener?.invoke()
                }
            }
            // The dismiss callback is registered with the dialog's dismiss listeners. Both buttons
            // also call dismiss(), so a button press can lead here as well as to its own callback.
            addOnDismissListener { dismissListener?.invoke() }
            setGravity(Gravity.CENTER)
        }
    }
}
