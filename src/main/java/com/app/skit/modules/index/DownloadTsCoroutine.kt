package com.app.skit.modules.index

suspend fun SplashActivityViewModel2.downloadTsCoroutine(
    url: String,
    name: String,
    path: String,
    onFinish: () -> Unit
) {
    // Shadows the base url, e.g. base "x/y" and name "n" give "x/y/n".
    val url = "$url/$name"
    dataRepository.downloadTs(url, path, name, onFinish)
}
