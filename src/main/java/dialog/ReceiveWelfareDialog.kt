/*
 * Builds a centered, freely cancelable dialog that reports a credited amount. Its confirm button
 * dismisses the dialog and then runs the optional callback.
 */
package dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogReceiveWelfareBinding
import com.pelnono.common.base.dialog.base.BaseDialog

class ReceiveWelfareDialog {

    /**
     * The lint suppression covers the concatenated text written into textViewContent below.
     */
    @SuppressLint("SetTextI18n")
    class Builder(

        context: Context,
        amount: Double,
        val callback: (() -> Unit)? = null

    ) : BaseDialog.Builder<Builder>(context) {

        lateinit var dataBinding: LayoutDialogReceiveWelfareBinding

        init {
            setContentView(R.layout.layout_dialog_receive_welfare)
            getContentView()?.let {
                dataBinding = LayoutDialogReceiveWelfareBinding.bind(it)
                dataBinding.run {
                    // The Double is formatted by its default toString, so 1.5 shows as 1.5元已存入您的账户
                    // and 2.0 as 2.0元已存入您的账户.
                    textViewContent.text = "${amount}元已存入您的账户"
                    btnActionConfirm.setOnClickListener {
                        dismiss()
                        callback?.invoke()
                    }
                }
            }
            setAnimStyle(0)
            setGravity(Gravity.CENTER)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

}
