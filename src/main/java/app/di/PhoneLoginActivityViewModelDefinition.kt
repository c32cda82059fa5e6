/*
 * Builds a PhoneLoginActivityViewModel for Koin, resolving both the local repository and
 * DataRepository from the current scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.index.login.PhoneLoginActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for PhoneLoginActivityViewModel
 */
class PhoneLoginActivityViewModelDefinition : Function2<Scope, ParametersHolder, PhoneLoginActivityViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneLoginActivityViewModel {
        // A new view model per invocation, with LocalDataRepository passed first and
        // DataRepository second to match the constructor; either lookup fails with a Koin
        // exception if the type is not defined.
        return PhoneLoginActivityViewModel(scope.get(LocalDataRepository::class), scope.get(DataRepository::class))
    }

    companion object {
        /**
         * A single reusable function object, holding no state.
         */
        val instance = PhoneLoginActivityViewModelDefinition()
    }
}
