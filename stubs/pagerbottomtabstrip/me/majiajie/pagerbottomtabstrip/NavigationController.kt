// Replacement for PagerBottomTabStrip (not served here): keeps one tab checked and tells the listeners.
package me.majiajie.pagerbottomtabstrip

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

class NavigationController internal constructor(private val items: List<BaseTabItem>) {
    private val listeners = mutableListOf<OnTabItemSelectedListener>()
    private var selected = -1

    init {
        items.forEachIndexed { index, item ->
            item.setOnClickListener { if (index == selected) listeners.forEach { it.onRepeat(index) } else setSelect(index) }
        }
        if (items.isNotEmpty()) setSelect(0)
    }

    fun addTabItemSelectedListener(listener: OnTabItemSelectedListener) {
        listeners.add(listener)
    }

    /** Checks the tab at [index]; a tab that is already checked, or an index out of range, changes nothing. */
    fun setSelect(index: Int) {
        if (index == selected || index !in items.indices) return
        val old = selected
        selected = index
        items.forEachIndexed { i, item -> item.setChecked(i == index) }
        listeners.toList().forEach { it.onSelected(index, old) }
    }
}
