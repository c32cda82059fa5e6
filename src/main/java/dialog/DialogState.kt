package dialog

import com.pelnono.common.base.dialog.base.BaseDialog

object DialogState {
    /** Whether any of the app's dialogs is on screen. */
    fun isShowing() = BaseDialog.showing.isNotEmpty()
}
