/*
 * Error callback that discards every Throwable it receives, doing nothing.
 */
package com.app.skit.modules.index

// ========== 空错误处理 ==========
internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
