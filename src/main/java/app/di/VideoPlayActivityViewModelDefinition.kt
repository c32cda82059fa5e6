/*
 * Builds a VideoPlayActivityViewModel for Koin from two scope dependencies, the local repository
 * and the DataRepository. Injection parameters are not used.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.video.play.VideoPlayActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoPlayActivityViewModelDefinition : Function2<Scope, ParametersHolder, VideoPlayActivityViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoPlayActivityViewModel {
        // The local repository is resolved and passed first, then DataRepository, and Koin throws
        // if either is unregistered.
        return VideoPlayActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>(),
        )
    }
}
