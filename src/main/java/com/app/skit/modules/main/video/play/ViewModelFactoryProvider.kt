package com.app.skit.modules.main.video.play

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder
import zh.g_2

fun ViewModelFactoryProvider(
    owner: ViewModelStoreOwner,
    qualifier: mi.a_2?,
    parameters: (() -> ParametersHolder)?,
    scope: oi.a_2
): () -> ViewModelProvider.Factory {
    // The call to g_2.a waits until this is invoked and reruns with the same arguments each time.
    return {
        g_2.a(owner, VideoPlayActivityViewModel::class, qualifier, parameters, null, scope)
    }
}
