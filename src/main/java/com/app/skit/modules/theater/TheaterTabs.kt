/*
 * Turns a list of title strings into the tab strip of a ViewPager. A CommonNavigator builds one
 * PagerTitleView per title plus a line indicator, and ViewPagerHelper keeps the strip in step with
 * swipes. A tapped title jumps straight to its page and then calls the optional callback with that
 * index.
 */
package com.app.skit.modules.theater

import android.content.Context
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import com.app.skit.widgets.PagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Shows [titles] as the tabs of the theater sub-pages over [pager]: a tap opens its page (and runs
 * [onClick]); the current tab is larger and dark.
 */
fun MagicIndicator.bindTitles(pager: ViewPager, titles: List<String>, onClick: ((Int) -> Unit)? = null) {
    navigator = CommonNavigator(context).apply {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            // Titles grow from 14 to 16 sp and darken when their page becomes selected. The
            // pager's selection drives that change, not the tap itself.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView = PagerTitleView(context).apply {
                text = titles[index]
                normalColor = Color.parseColor("#8D8D8D")
                selectedColor = Color.parseColor("#101010")
                normalTextSize = 14f
                selectedTextSize = 16f
                setOnClickListener {
                    // Passing false skips the smooth scroll, so tapping the fifth title while on
                    // the first jumps there without sliding through the pages in between.
                    pager.setCurrentItem(index, false)
                    onClick?.invoke(index)
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
        }
    }
    ViewPagerHelper.bind(this, pager)
}
