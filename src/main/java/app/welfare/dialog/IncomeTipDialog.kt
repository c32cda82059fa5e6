/*
 * Shows a static income tip with a close button as its only control; back press and outside taps
 * are turned off, and nothing is reported to the caller.
 */
package app.welfare.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogIncomeTipBinding
import com.pelnono.common.base.dialog.base.BaseDialog

class IncomeTipDialog {
    @SuppressLint("SetTextI18n")
    class Builder(
        context: Context,
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var dataBinding: LayoutDialogIncomeTipBinding

        init {
            setContentView(R.layout.v0)
            // If the content view is null, the close button is never wired.
            getContentView()?.let {
                dataBinding = LayoutDialogIncomeTipBinding.bind(it)
                dataBinding.btnClose.setOnClickListener {
                    dismiss()
                }
            }

            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
