/*
 * Sends a notifyUc request with code 2 and, on success, sets onRegistered through
 * MarkRegisteredAction. NotifyUcRegisterCoroutine binds a view model so the call can run as a
 * suspend block, and it ignores the scope.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.models.body.NotifyUcReq

/**
 * 通知 UC 注册事件
 */
suspend fun SplashActivityViewModel2.notifyUcRegister() {
    dataRepository.notifyUc(
        req = NotifyUcReq(2),
        success = MarkRegisteredAction
    )
}

class NotifyUcRegisterCoroutine(private val model: SplashActivityViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.notifyUcRegister()
}
