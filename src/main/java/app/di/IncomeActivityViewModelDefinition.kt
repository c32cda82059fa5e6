/*
 * Koin definition for the income screen's IncomeActivityViewModel. It resolves LocalDataRepository
 * and then DataRepository from the Scope and passes them in that constructor order.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.wallet.income.IncomeActivityViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IncomeActivityViewModelDefinition : Function2<Scope, ParametersHolder, IncomeActivityViewModel> {
    /**
     * Each call builds a new instance, and get throws if either repository has no definition.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): IncomeActivityViewModel = IncomeActivityViewModel(viewModel.get<LocalDataRepository>(),viewModel.get<DataRepository>())
}
