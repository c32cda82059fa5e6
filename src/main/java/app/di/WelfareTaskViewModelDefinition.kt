/*
 * Koin definition for WelfareTaskViewModel. It resolves LocalDataRepository and then
 * DataRepository from the Scope, matching the constructor's parameter order.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.welfare.task.WelfareTaskViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WelfareTaskViewModelDefinition : Function2<Scope, ParametersHolder, WelfareTaskViewModel> {
    /**
     * Each invocation creates a fresh WelfareTaskViewModel.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): WelfareTaskViewModel = WelfareTaskViewModel(viewModel.get<LocalDataRepository>(),viewModel.get<DataRepository>())
}
