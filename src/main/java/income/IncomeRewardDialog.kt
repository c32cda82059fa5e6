package income

import android.content.Context
import android.view.View
import android.widget.TextView
import com.app.skit.R
import com.pelnono.common.base.dialog.base.BaseDialog

/**
 * The pop-up of yesterday's invite commission: "继续邀请" shares the invite link again, the other
 * button goes on to the daily cash rewards. Each dismisses first, then runs its action.
 */
class IncomeRewardDialog {
    class Builder(
        context: Context,
        amount: Double,
        private val onInvite: (() -> Unit)? = null,
        private val onReward: (() -> Unit)? = null,
    ) : BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(R.layout.layout_dialog_invite_income)
            getContentView()?.let {
                it.findViewById<TextView>(R.id.messageText).text = "昨日邀请收益 ${amount}元"
                it.findViewById<View>(R.id.btnInvite).setOnClickListener { dismiss(); onInvite?.invoke() }
                it.findViewById<View>(R.id.btnClose).setOnClickListener { dismiss(); onReward?.invoke() }
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
