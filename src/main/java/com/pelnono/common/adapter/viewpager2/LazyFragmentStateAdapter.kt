/*
 * ViewPager2 adapter tied to an activity that hands out fragments from a caller-owned mutable
 * list. getItemCount reads the list's current size on every call.
 */
package com.pelnono.common.adapter.viewpager2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 懒加载的ViewPager2适配器
 */
class LazyFragmentStateAdapter(fragmentActivity: FragmentActivity,val fragments:MutableList<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Returns the instance held in the list rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }


}
