package com.app.skit.modules.main.video.play

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun ViewModelFactoryProvider(
    owner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
    scope: Scope
): () -> ViewModelProvider.Factory {
    // The factory is built when this is invoked, anew with the same arguments each time.
    return {
        KoinViewModelFactory(VideoPlayActivityViewModel::class, scope, qualifier, parameters)
    }
}
