/*
 * Builds a TheaterRecommendViewModel for Koin from the DataRepository resolved in the calling
 * scope. Injection parameters are not read, and a missing DataRepository definition makes
 * resolution throw.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.recommend.TheaterRecommendViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TheaterRecommendViewModelDefinition : Function2<Scope, ParametersHolder, TheaterRecommendViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TheaterRecommendViewModel {
        return TheaterRecommendViewModel(
            scope.get<DataRepository>(),
        )
    }
}
