package styles

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A clickable span drawn in [normalColor] without underline; a click runs the listener. */
class ClickableSpanCreator(
    private val normalColor: Int,
    private val listener: ((View) -> Unit)? = null,
    private val onClick: ((View) -> Unit)? = listener,
) : ClickableSpan() {
    constructor(color: String) : this(Color.parseColor(color))

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = normalColor
        ds.isUnderlineText = false
    }
}
