/*
 * Holds a callback and a playlist model, and passes the model to the callback when invoked; a null
 * callback does nothing.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8Model

internal class InvokeCallbackAction(
    private val callback: ((M3U8Model) -> Unit)?,
    private val m3U8: M3U8Model
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(m3U8)
    }
}
