/*
 * Discards any download throwable passed in, with no logging or retry.
 */
package com.app.skit.modules.main.recommend

object IgnoreDownloadTsErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
