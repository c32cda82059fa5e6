/*
 * A state handler that only supplies its layout resource and does no view setup.
 */
package app.state

import com.zalrelin.statelayout.StateHandler
import com.app.skit.R

class EmptyState : StateHandler {

    override fun getLayoutId() = R.layout.I0
}
