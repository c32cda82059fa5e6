/*
 * Discards any error it is given, so a failing request ends silently.
 */
package com.app.skit.modules.index

object IgnoreInstallErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
