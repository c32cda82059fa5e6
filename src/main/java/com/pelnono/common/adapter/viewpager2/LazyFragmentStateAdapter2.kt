/*
 * Same as LazyFragmentStateAdapter, but takes a FragmentManager and Lifecycle directly, so a
 * caller can pass a child fragment manager and another lifecycle instead of an activity.
 */
package com.pelnono.common.adapter.viewpager2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LazyFragmentStateAdapter2(fragmentManager:FragmentManager,lifecycle: Lifecycle, val fragments:MutableList<Fragment>) : FragmentStateAdapter(fragmentManager,lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }


}
