/*
 * Builds a FollowDramaViewModel for Koin, which needs only the DataRepository resolved from the
 * scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.main.drama.FollowDramaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for FollowDramaViewModel
 */
class FollowDramaViewModelDefinition : Function2<Scope, ParametersHolder, FollowDramaViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FollowDramaViewModel {
        // Each call constructs a new view model; if DataRepository is not defined in the scope,
        // Koin throws instead of returning.
        return FollowDramaViewModel(scope.get(DataRepository::class))
    }

    companion object {
        /**
         * One shared, stateless function object for registration.
         */
        val instance = FollowDramaViewModelDefinition()
    }
}
