// Replacement for PagerBottomTabStrip (not served here): the bottom bar; custom() lays out the given tabs side by side.
package me.majiajie.pagerbottomtabstrip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class PageNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * The library's view also offers a material() builder; this one has only custom().
     */
    fun custom() = CustomBuilder()

    inner class CustomBuilder {
        private val items = mutableListOf<BaseTabItem>()

        fun addItem(item: BaseTabItem): CustomBuilder = apply { items.add(item) }

        fun build(): NavigationController {
            val row = LinearLayout(context)
            items.forEach { row.addView(it, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
            removeAllViews()
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            return NavigationController(items.toList())
        }
    }
}
