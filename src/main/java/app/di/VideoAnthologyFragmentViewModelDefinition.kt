/*
 * Supplies Koin with a VideoAnthologyFragmentViewModel that needs two dependencies from the same
 * scope: the local repository and the DataRepository. Injection parameters are ignored.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.video.play.anthology.VideoAnthologyFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoAnthologyFragmentViewModelDefinition : Function2<Scope, ParametersHolder, VideoAnthologyFragmentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoAnthologyFragmentViewModel {
        // The local repository is passed first and DataRepository second, and if either has no
        // definition Koin throws before construction.
        return VideoAnthologyFragmentViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>(),
        )
    }
}
