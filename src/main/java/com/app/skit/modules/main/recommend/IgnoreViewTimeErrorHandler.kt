/*
 * Discards any throwable passed in, so failures here go unreported.
 */
package com.app.skit.modules.main.recommend

object IgnoreViewTimeErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
