package com.app.skit.modules.index

suspend fun SplashActivityViewModel2.publicConfigCoroutine(onDone: (() -> Unit)?) {
    // Success stores the flag and calls onDone, and NavigateCallback does the same for errors.
    dataRepository.getPublicConfig(WelfareCallback(onDone))
}
