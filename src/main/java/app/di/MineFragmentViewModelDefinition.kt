/*
 * Builds a MineFragmentViewModel for Koin from the local and general data repositories available
 * in the resolving scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.MineFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for MineFragmentViewModel
 */
class MineFragmentViewModelDefinition : Function2<Scope, ParametersHolder, MineFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MineFragmentViewModel {
        // Arguments follow constructor order, LocalDataRepository before DataRepository; a new
        // view model is made per call, and Koin throws if either dependency is undefined.
        return MineFragmentViewModel(scope.get(LocalDataRepository::class), scope.get(DataRepository::class))
    }

    companion object {
        /**
         * One stateless instance shared by every place that registers this definition.
         */
        val instance = MineFragmentViewModelDefinition()
    }
}
