package com.zalrelin.statelayout

/** Supplies the states that every [StateLayout] can show (see [StateLayout.setGlobalStateProvider]). */
interface n_2 {
    fun a(): List<g_2>
}
