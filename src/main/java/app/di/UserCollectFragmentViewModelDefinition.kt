/*
 * Koin definition for UserCollectFragmentViewModel. It resolves LocalDataRepository, then
 * DataRepository, from the Scope, and that order must match the constructor's two parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.collect.fragment.UserCollectFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserCollectFragmentViewModelDefinition : Function2<Scope, ParametersHolder, UserCollectFragmentViewModel> {
    /**
     * A fresh instance is built per invocation, and a missing repository definition makes get
     * throw.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): UserCollectFragmentViewModel = UserCollectFragmentViewModel(viewModel.get<LocalDataRepository>(),viewModel.get<DataRepository>())
}
