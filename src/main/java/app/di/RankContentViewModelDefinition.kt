/*
 * Supplies Koin with a RankContentViewModel that depends only on the DataRepository from the
 * scope. Any injection parameters are ignored, and a missing DataRepository makes Koin throw.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.rank.content.RankContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RankContentViewModelDefinition : Function2<Scope, ParametersHolder, RankContentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RankContentViewModel {
        return RankContentViewModel(
            scope.get<DataRepository>(),
        )
    }
}
