/*
 * Builds a VideoDetailsActivityViewModel for Koin from the scope's local repository and
 * DataRepository, and any injection parameters are left unused.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.video.details.VideoDetailsActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoDetailsActivityViewModelDefinition : Function2<Scope, ParametersHolder, VideoDetailsActivityViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoDetailsActivityViewModel {
        // The argument order is the local repository, then DataRepository, and both must be
        // registered or this resolution fails.
        return VideoDetailsActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>(),
        )
    }
}
