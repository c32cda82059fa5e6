/*
 * Sends a notifyUc request with code 1 and, on success, sets the installed flag through
 * MarkInstalledAction. NotifyUcInstallCoroutine binds a view model so the call can run as a
 * suspend block, and it ignores the scope.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.models.body.NotifyUcReq

/**
 * 通知 UC 安装事件
 */
suspend fun SplashActivityViewModel2.notifyUcInstall() {

    dataRepository.notifyUc(
        req = NotifyUcReq(1),
        success = MarkInstalledAction
    )

}

class NotifyUcInstallCoroutine(private val model: SplashActivityViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.notifyUcInstall()
}
