/*
 * bind registers one ViewPager2 callback that passes each event on unchanged, then syncs the
 * current page once.
 */
package com.pelnono.common.widget

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Keeps a MagicIndicator in step with a ViewPager2: scrolls, selections and scroll states go on to it.
 */
object Viewpager2Helper {

    @JvmStatic
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Each bind call adds another callback, so binding the same pair twice forwards every
        // event twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) = magicIndicator.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = magicIndicator.onPageScrollStateChanged(state)
        })
        // The callback reports only later changes, so the indicator is set here to the page shown
        // now.
        magicIndicator.onPageSelected(viewPager.currentItem)
    }
}
