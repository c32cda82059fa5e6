package widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

/**
 * A bottom tab of MainActivity: an icon over a title; the checked tab shows its checked icon and an
 * orange title, the others their normal icon and a grey one (readable on the black and the white bar).
 */
class TabItemView(context: Context) : BaseTabItem(context) {
    private val icon = ImageView(context)
    private val title = TextView(context)

    @DrawableRes
    private var normalDrawableResId = 0

    @DrawableRes
    private var checkedDrawableResId = 0

    init {
        val size = (24 * resources.displayMetrics.density).toInt()
        title.textSize = 11f
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(icon, LinearLayout.LayoutParams(size, size))
            addView(title)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun initialize(@DrawableRes normalDrawableResId: Int, @DrawableRes checkedDrawableResId: Int, title: String) {
        this.normalDrawableResId = normalDrawableResId
        this.checkedDrawableResId = checkedDrawableResId
        this.title.text = title
        setChecked(false)
    }

    override fun setChecked(checked: Boolean) {
        icon.setImageResource(if (checked) checkedDrawableResId else normalDrawableResId)
        title.setTextColor(if (checked) Color.parseColor("#FF7F08") else Color.parseColor("#8C8C8C"))
    }
}
