package com.app.skit.modules.main.recommend

/**
 * Stateless singleton shared by every M3u8InfoRequest.
 */
internal object M3u8InfoErrorHandler : (Throwable) -> Unit {
    // Request errors are ignored.
    override fun invoke(error: Throwable) {
    }
}
