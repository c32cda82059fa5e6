/*
 * Builds an AdsPlayActivityViewModel for Koin by resolving its two repository dependencies from
 * the scope that is doing the resolving.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.ads.AdsPlayActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for AdsPlayActivityViewModel
 */
class AdsPlayActivityViewModelDefinition : Function2<Scope, ParametersHolder, AdsPlayActivityViewModel> {
    /**
     * Each call yields a new view model, taking the local repository first and the remote-style
     * DataRepository second in constructor order; Koin throws if either type has no definition in
     * this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdsPlayActivityViewModel {
        return AdsPlayActivityViewModel(scope.get(LocalDataRepository::class), scope.get(DataRepository::class))
    }

    companion object {
        /**
         * A single stateless instance that every registration using this definition can share.
         */
        val instance = AdsPlayActivityViewModelDefinition()
    }
}
