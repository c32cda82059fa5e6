package com.zalrelin.statelayout

/** Supplies the states that every [StateLayout] can show (see [StateLayout.setGlobalStateProvider]). */
interface StateHandlerProvider {
    fun states(): List<StateHandler>
}
