/*
 * Builds a RankFragmentViewModel for Koin from the scope's DataRepository alone. Injection
 * parameters are unused, and resolution fails when no DataRepository is registered.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.rank.RankFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RankFragmentViewModelDefinition : Function2<Scope, ParametersHolder, RankFragmentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RankFragmentViewModel {
        return RankFragmentViewModel(
            scope.get<DataRepository>(),
        )
    }
}
