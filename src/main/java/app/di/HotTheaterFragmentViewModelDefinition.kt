/*
 * Supplies Koin with a HotTheaterFragmentViewModel built around the DataRepository found in the
 * resolving scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.hot.HotTheaterFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for HotTheaterFragmentViewModel
 */
class HotTheaterFragmentViewModelDefinition : Function2<Scope, ParametersHolder, HotTheaterFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HotTheaterFragmentViewModel {
        // Every call returns a new view model; a missing DataRepository definition makes Koin
        // throw at this point.
        return HotTheaterFragmentViewModel(scope.get(DataRepository::class))
    }

    companion object {
        /**
         * One stateless function object, reusable across any number of registrations.
         */
        val instance = HotTheaterFragmentViewModelDefinition()
    }
}
