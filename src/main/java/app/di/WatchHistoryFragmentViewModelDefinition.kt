/*
 * Supplies Koin with a WatchHistoryFragmentViewModel built on the DataRepository resolved from the
 * calling scope. Parameters are ignored, and resolution fails if DataRepository is not registered.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.follow.history.WatchHistoryFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WatchHistoryFragmentViewModelDefinition : Function2<Scope, ParametersHolder, WatchHistoryFragmentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): WatchHistoryFragmentViewModel {
        return WatchHistoryFragmentViewModel(
            scope.get<DataRepository>(),
        )
    }
}
