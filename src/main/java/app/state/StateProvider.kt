package app.state

import com.zalrelin.statelayout.g_2
import com.zalrelin.statelayout.n_2

open class StateProvider : n_2 {

    override fun a() = listOf<g_2>(EmptyState(), ErrorState(), LoadingState())
}
