/*
 * A no-argument callback that passes the captured M3U8 model to onReady, if one was given.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8Model

internal class M3U8ReadyCallback(
    private val onReady: ((M3U8Model) -> Unit)?,
    private val m3u8: M3U8Model
) : () -> Unit {
    override fun invoke() {
        onReady?.invoke(m3u8)
    }
}
