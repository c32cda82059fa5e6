/*
 * Error handler for the behaviour call whose empty body discards every throwable.
 */
package com.app.skit.modules.main.recommend

object CreateBehaviourErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
