package share

import com.app.skit.modules.main.recommend.TopActivityDialogFactory

/** The loading dialog shown while a share runs, made over the activity on top at its first show. */
class ShareHelper {
    private val dialog by lazy(TopActivityDialogFactory)

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
