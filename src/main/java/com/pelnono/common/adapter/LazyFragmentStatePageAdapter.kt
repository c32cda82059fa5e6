/*
 * Same resume-only-current state pager as the plain lazy adapter, with a tab title per page.
 */
package com.pelnono.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 懒加载FragmentStatePageAdapter
 */
class LazyFragmentStatePageAdapter(
    fragmentManager: FragmentManager,
    val titles: List<String>,
    fragments: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: List<Fragment>

    init {
        this.fragments = fragments
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * titles is read at the same position as fragments, so it needs at least as many entries as
     * there are fragments, or a title lookup throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): String {
        return titles[position]
    }
}
