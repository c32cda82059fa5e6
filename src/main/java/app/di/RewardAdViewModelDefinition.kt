/*
 * Builds a RewardAdViewModel for Koin, which depends only on the LocalDataRepository resolved from
 * the scope.
 */
package app.di

import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.ads.tencent.reward.RewardAdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for RewardAdViewModel
 */
class RewardAdViewModelDefinition : Function2<Scope, ParametersHolder, RewardAdViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RewardAdViewModel {
        // Each call creates a fresh view model; if LocalDataRepository has no definition, Koin
        // throws instead of returning.
        return RewardAdViewModel(scope.get(LocalDataRepository::class))
    }

    companion object {
        /**
         * One shared, stateless instance for module registration.
         */
        val instance = RewardAdViewModelDefinition()
    }
}
