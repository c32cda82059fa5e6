/*
 * Error handler that ignores the error and moves on through navigateAfter(2L).
 */
package com.app.skit.modules.index

class NavigateOnError(
    private val model: SplashActivityViewModel2
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        model.navigateAfter(2L)
    }
}
