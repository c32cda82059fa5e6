/*
 * Supplies Koin with a TheaterContentFragmentViewModel that takes both the local repository and
 * the DataRepository from the same scope, and injection parameters are ignored.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.theater.content.TheaterContentFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TheaterContentFragmentViewModelDefinition : Function2<Scope, ParametersHolder, TheaterContentFragmentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TheaterContentFragmentViewModel {
        // The local repository goes first and DataRepository second, and both must be resolvable
        // or Koin throws.
        return TheaterContentFragmentViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>(),
        )
    }
}
