/*
 * Koin definition for MainActivityViewModel. It pulls LocalDataRepository, then DataRepository,
 * from the given Scope into the constructor.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.MainActivityViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MainActivityViewModelDefinition : Function2<Scope, ParametersHolder, MainActivityViewModel> {
    /**
     * A fresh view model is returned on every invocation, and resolution fails if a repository is
     * unregistered.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): MainActivityViewModel = MainActivityViewModel(viewModel.get<LocalDataRepository>(),viewModel.get<DataRepository>())
}
