/*
 * Error handler that ignores the error and only runs the optional onDone.
 */
package com.app.skit.modules.index

class NavigateCallback(
    private val onDone: (() -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onDone?.invoke()
    }
}
