package com.app.skit.modules.main.video.play

import fe.m_2

/**
 * Stateless selector that returns the item's value as a String.
 */
object ValueSelector : (m_2) -> String {
    override fun invoke(it: m_2): String = it.value
}
