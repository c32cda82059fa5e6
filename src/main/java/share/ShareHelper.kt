package share

import app.ui.TopActivityDialog
import com.app.skit.modules.main.recommend.TopActivityDialogFactory

/**
 * The loading dialog shown while a share runs, made over the activity on top at its first show and
 * kept until that activity is destroyed.
 */
class ShareHelper {
    private val dialog by TopActivityDialog(TopActivityDialogFactory)

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
