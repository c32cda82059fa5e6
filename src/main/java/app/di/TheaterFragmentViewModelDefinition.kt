/*
 * Builds a TheaterFragmentViewModel for Koin, resolving both the local and general data
 * repositories from the current scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.theater.TheaterFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for TheaterFragmentViewModel
 */
class TheaterFragmentViewModelDefinition : Function2<Scope, ParametersHolder, TheaterFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TheaterFragmentViewModel {
        // A new view model per invocation, taking LocalDataRepository first and DataRepository
        // second; an undefined dependency makes Koin throw here.
        return TheaterFragmentViewModel(scope.get(LocalDataRepository::class), scope.get(DataRepository::class))
    }

    companion object {
        /**
         * One stateless instance that every registration of this definition can share.
         */
        val instance = TheaterFragmentViewModelDefinition()
    }
}
