package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope

/** Sends one key/value pair to the server as a device behaviour record. */
class SendFormCoroutine(
    private val model: SplashActivityViewModel2,
    private val key: String,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.dataRepository.createBehaviour("$key=$value")
}

/** A failed send is dropped. */
object SendFormErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
