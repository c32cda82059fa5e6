/*
 * Koin definition for VideoHistoryActivityViewModel. It obtains both repositories from the Scope,
 * local before remote, as the constructor expects them in that order.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.history.VideoHistoryActivityViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class VideoHistoryActivityViewModelDefinition : Function2<Scope, ParametersHolder, VideoHistoryActivityViewModel> {
    /**
     * Every call constructs a new view model, and get throws if either repository type cannot be
     * resolved.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): VideoHistoryActivityViewModel = VideoHistoryActivityViewModel(viewModel.get<LocalDataRepository>(),viewModel.get<DataRepository>())
}
