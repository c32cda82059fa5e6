/*
 * Reports any error as false to the optional callback; when the callback is null it does nothing.
 */
package com.app.skit.modules.index

class AuditStatusErrorCallback(private val callback: ((Boolean) -> Unit)?) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        return if(callback != null) callback(false) else Unit
    }
}
