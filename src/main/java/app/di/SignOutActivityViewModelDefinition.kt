/*
 * Builds a SignOutActivityViewModel for Koin, resolving the local repository and DataRepository
 * from the scope doing the resolution.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.settings.out.SignOutActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for SignOutActivityViewModel
 */
class SignOutActivityViewModelDefinition : Function2<Scope, ParametersHolder, SignOutActivityViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignOutActivityViewModel {
        // Constructor order is LocalDataRepository then DataRepository; every call makes a new
        // view model, and Koin throws if either type cannot be resolved.
        return SignOutActivityViewModel(scope.get(LocalDataRepository::class), scope.get(DataRepository::class))
    }

    companion object {
        /**
         * A single shared function object, reusable because it carries no state.
         */
        val instance = SignOutActivityViewModelDefinition()
    }
}
