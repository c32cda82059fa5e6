/*
 * Supplies Koin with a HotStarFragmentViewModel whose single dependency, DataRepository, is
 * resolved from the calling scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.star.HotStarFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for HotStarFragmentViewModel
 */
class HotStarFragmentViewModelDefinition : Function2<Scope, ParametersHolder, HotStarFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HotStarFragmentViewModel {
        // Creates a fresh view model per invocation; resolution of DataRepository fails with a
        // Koin exception if no definition exists.
        return HotStarFragmentViewModel(scope.get(DataRepository::class))
    }

    companion object {
        /**
         * A shared instance that carries no state, so one object serves every registration.
         */
        val instance = HotStarFragmentViewModelDefinition()
    }
}
