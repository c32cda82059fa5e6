/*
 * Discards any throwable passed in, with no logging, retry or rethrow.
 */
package com.app.skit.modules.main.recommend

object IgnoreThrowableHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
