/*
 * Builds an AdsVideoActivityViewModel for Koin from the two repositories held in the resolving
 * scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.welfare.ads.AdsVideoActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for AdsVideoActivityViewModel
 */
class AdsVideoActivityViewModelDefinition : Function2<Scope, ParametersHolder, AdsVideoActivityViewModel> {
    /**
     * Each invocation creates a fresh view model, passing LocalDataRepository then DataRepository
     * in constructor order; resolution fails with a Koin exception if either is not defined.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdsVideoActivityViewModel {
        return AdsVideoActivityViewModel(scope.get(LocalDataRepository::class), scope.get(DataRepository::class))
    }

    companion object {
        /**
         * One shared function object, safe to reuse because it keeps no state.
         */
        val instance = AdsVideoActivityViewModelDefinition()
    }
}
