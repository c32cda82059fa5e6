/*
 * Suspend body that reports a show of one ad item through the repository, with 1 as the second
 * argument.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.models.AdsItem

// ========== 协程执行器：上报广告show ==========
internal class UploadAdShowCoroutine(
    private val model: SplashActivityViewModel2,
    private val item: AdsItem
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        model.dataRepository.advertiseSb(item, 1)
    }
}
