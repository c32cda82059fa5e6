package com.app.skit.widgets.expandable

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import expand.ExpandStatus

/**
 * A description that shows its first two lines, ending in an ellipsis, and all of it after a tap; a
 * second tap contracts it again. Each tap tells the listener the new status.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var status = ExpandStatus.STATUS_CONTRACT
    private var listener: ((ExpandStatus) -> Unit)? = null

    init {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = CONTRACTED_LINES
        setOnClickListener {
            show(if (status == ExpandStatus.STATUS_EXPAND) ExpandStatus.STATUS_CONTRACT else ExpandStatus.STATUS_EXPAND)
            listener?.invoke(status)
        }
    }

    /** Shows [content] (none for null), contracted. */
    fun setContent(content: CharSequence?) {
        text = content ?: ""
        show(ExpandStatus.STATUS_CONTRACT)
    }

    fun setExpandOrContractClickListener(listener: (ExpandStatus) -> Unit) {
        this.listener = listener
    }

    private fun show(status: ExpandStatus) {
        this.status = status
        maxLines = if (status == ExpandStatus.STATUS_EXPAND) Int.MAX_VALUE else CONTRACTED_LINES
    }

    private companion object {
        const val CONTRACTED_LINES = 2
    }
}
