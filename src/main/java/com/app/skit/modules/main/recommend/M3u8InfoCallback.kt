/*
 * Completion callback that hands its stored M3U8 model to an optional listener and does nothing
 * when the listener is null.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.M3U8Model

class M3u8InfoCallback(
    private val callback: ((M3U8Model) -> Unit)?,
    private val model: M3U8Model,
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(model)
    }
}
