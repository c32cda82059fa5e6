/*
 * Builds a Welfare2FragmentViewModel for Koin from the scope's DataRepository, ignoring injection
 * parameters. A missing DataRepository definition makes Koin throw during resolution.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.welfare.Welfare2FragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object Welfare2FragmentViewModelDefinition : Function2<Scope, ParametersHolder, Welfare2FragmentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): Welfare2FragmentViewModel {
        return Welfare2FragmentViewModel(
            scope.get<DataRepository>(),
        )
    }
}
