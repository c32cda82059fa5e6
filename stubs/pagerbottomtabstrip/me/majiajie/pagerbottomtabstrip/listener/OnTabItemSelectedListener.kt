// Replacement for PagerBottomTabStrip (not served here): told when a tab gets selected or its selected tab is tapped again.
package me.majiajie.pagerbottomtabstrip.listener

interface OnTabItemSelectedListener {
    fun onSelected(index: Int, old: Int)

    fun onRepeat(index: Int)
}
