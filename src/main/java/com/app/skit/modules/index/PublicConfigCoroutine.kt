package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope

suspend fun SplashActivityViewModel2.publicConfigCoroutine(onDone: (() -> Unit)?) {
    // Success stores the flag and calls onDone, and NavigateCallback does the same for errors.
    dataRepository.getPublicConfig(WelfareCallback(onDone))
}

/** The public config (welfare flag) as a request block; onDone runs after the flag is stored. */
class LoadStartupCoroutine(
    private val model: SplashActivityViewModel2,
    private val onDone: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.publicConfigCoroutine(onDone)
}

/** A failed config request still calls onDone. */
typealias LoadStartupErrorCallback = NavigateCallback
