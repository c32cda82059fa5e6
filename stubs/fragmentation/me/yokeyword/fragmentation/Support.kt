// Replacement for Fragmentation (not served here): the support base classes and visibility callbacks.
package me.yokeyword.fragmentation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

open class SupportActivity : AppCompatActivity()

/**
 * Tells when the fragment becomes visible to the user and stops being so: resumed, not hidden, and
 * its parent visible (a pager resumes only its current page; a tab host hides the others).
 */
open class SupportFragment : Fragment() {
    private var supportVisible = false

    open fun onSupportVisible() {}

    open fun onSupportInvisible() {}

    override fun onResume() {
        super.onResume()
        dispatchVisible(!isHidden && parentVisible())
    }

    override fun onPause() {
        super.onPause()
        dispatchVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) dispatchVisible(!hidden && parentVisible())
    }

    private fun parentVisible() = (parentFragment as? SupportFragment)?.supportVisible != false

    private fun dispatchVisible(visible: Boolean) {
        if (visible == supportVisible) return
        supportVisible = visible
        if (visible) onSupportVisible() else onSupportInvisible()
        childFragmentManager.fragments.filterIsInstance<SupportFragment>()
            .forEach { it.dispatchVisible(visible && it.isResumed && !it.isHidden) }
    }
}
