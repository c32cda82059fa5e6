/*
 * Supplies a new empty, error and loading handler, in that order, on each call.
 */
package app.state

import com.zalrelin.statelayout.StateHandler
import com.zalrelin.statelayout.StateHandlerProvider

open class StateProvider : StateHandlerProvider {

    override fun states() = listOf<StateHandler>(EmptyState(), ErrorState(), LoadingState())
}
