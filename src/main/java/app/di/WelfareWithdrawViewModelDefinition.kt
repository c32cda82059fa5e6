/*
 * Koin definition for WelfareWithdrawViewModel. Only DataRepository is pulled from the Scope for
 * its one-argument constructor.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.welfare.withdraw.WelfareWithdrawViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WelfareWithdrawViewModelDefinition : Function2<Scope, ParametersHolder, WelfareWithdrawViewModel> {
    /**
     * Every call builds a new instance, and get throws if DataRepository is unregistered.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): WelfareWithdrawViewModel = WelfareWithdrawViewModel(viewModel.get<DataRepository>())
}
