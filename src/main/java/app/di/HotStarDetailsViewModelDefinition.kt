/*
 * Supplies Koin with a HotStarDetailsViewModel built around the DataRepository resolved from the
 * calling scope, and injection parameters go unused.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.star.details.HotStarDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HotStarDetailsViewModelDefinition : Function2<Scope, ParametersHolder, HotStarDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HotStarDetailsViewModel {
        // Koin throws at this point if no DataRepository definition can be found.
        return HotStarDetailsViewModel(
            scope.get<DataRepository>(),
        )
    }
}
