/*
 * Suspend body that sends the launch event for the given url through the repository and reacts to
 * the boolean result.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope
import state.AppLaunchState

// ========== 协程执行器：上报应用启动事件 ==========
internal class UploadLaunchEventCoroutine(
    private val model: SplashActivityViewModel2,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        model.dataRepository.getUcSbInfo(url, 1) {
            // Only a true result calls AppLaunchState.onLaunchUploaded and then
            // invokeFetchUserInfo. A false result skips both calls.
            if (it) {
                AppLaunchState.onLaunchUploaded()
                model.invokeFetchUserInfo()
            }
        }
    }
}
