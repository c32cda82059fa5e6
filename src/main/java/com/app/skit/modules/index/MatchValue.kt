package com.app.skit.modules.index

import fe.m_2

object MatchValue : (m_2) -> String {
    /**
     * Stateless singleton mapping each group to its value.
     */
    override fun invoke(group: m_2): String {
        return group.value
    }
}
