package dialog

import android.content.Context
import android.widget.ProgressBar
import com.pelnono.common.base.dialog.base.BaseDialog

/** The wait dialog shown while a request runs: a spinner that back and outside taps don't close. */
class LoadingDialog(context: Context) : BaseDialog.Host<LoadingDialog> {
    private val builder = Builder(context)
    override fun show() = builder.show()
    override fun dismiss() = builder.dismiss()

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(ProgressBar(context))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
