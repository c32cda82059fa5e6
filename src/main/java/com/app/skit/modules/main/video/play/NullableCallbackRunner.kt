/*
 * Adapts an optional callback to a non-null action; a null callback makes invoking it do nothing.
 */
package com.app.skit.modules.main.video.play

class NullableCallbackRunner(
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
