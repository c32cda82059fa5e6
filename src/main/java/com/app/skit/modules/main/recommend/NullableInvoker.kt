package com.app.skit.modules.main.recommend

/**
 * Invokes the callback if non-null.
 */
class NullableInvoker(
    private val callback: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // A null callback makes this a no-op instead of throwing.
        callback?.invoke()
    }
}
