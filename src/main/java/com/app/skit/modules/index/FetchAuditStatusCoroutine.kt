/*
 * Fetches the version audit status and records it in app storage as 1 for true and 0 for false. It
 * then passes the raw result to an optional callback. CheckStatusCoroutine wraps this fetch as a
 * suspend block over a coroutine scope, and the scope is not used.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.AppStorage

suspend fun SplashActivityViewModel2.fetchAuditStatus(callback: ((Boolean) -> Unit)?) {
    dataRepository.getVerAuditStatus{
        /**
         * 记录当前审核状态
         */
        if(it){
            AppStorage.getInstance().auditStatus = 1
        }else{
            AppStorage.getInstance().auditStatus = 0
        }
        // Storage is written before the callback runs, so a callback that reads auditStatus sees
        // the new value.
        if(callback != null) callback(it)
    }
}

/** The audit status as a request block. */
class CheckStatusCoroutine(
    private val model: SplashActivityViewModel2,
    private val callback: ((Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.fetchAuditStatus(callback)
}

/** A failed audit-status request reports false. */
typealias CheckStatusErrorCallback = AuditStatusErrorCallback
