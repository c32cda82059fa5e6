/*
 * Supplies Koin with a VideoPlayActivityViewModel2 built from the local repository and the
 * DataRepository of the calling scope, and injection parameters are ignored.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.video.play.VideoPlayActivityViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoPlayActivityViewModel2Definition : Function2<Scope, ParametersHolder, VideoPlayActivityViewModel2> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoPlayActivityViewModel2 {
        // The local repository comes first and DataRepository second, and a missing definition for
        // either makes Koin throw here.
        return VideoPlayActivityViewModel2(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>(),
        )
    }
}
