/*
 * Calls lazyLoad the first time the fragment resumes while not hidden. Because onDestroyView
 * resets the flag, it runs again once a recreated view resumes.
 */
package com.pelnono.common.base

import me.yokeyword.fragmentation.SupportFragment

/**
 * 基类Fragment
 */
abstract class BaseFragment : SupportFragment() {
    private var isDataLoaded = false

    /**
     * 首次可见时加载数据
     *
     */
    protected open fun lazyLoad(){
    }


    override fun onDestroyView() {
        super.onDestroyView()
        isDataLoaded=false
    }


    override fun onResume() {
        super.onResume()

        // A hidden fragment skips loading until a later resume finds it shown.
        if (!isDataLoaded && !isHidden) {
            lazyLoad()
            isDataLoaded = true
        }
    }


}
