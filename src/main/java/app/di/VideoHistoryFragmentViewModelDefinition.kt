/*
 * Supplies Koin with a VideoHistoryFragmentViewModel from its no-argument constructor, resolving
 * no dependencies from the scope.
 */
package app.di

import com.app.skit.modules.main.history.VideoHistoryFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for VideoHistoryFragmentViewModel
 */
class VideoHistoryFragmentViewModelDefinition : Function2<Scope, ParametersHolder, VideoHistoryFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoHistoryFragmentViewModel {
        // Each invocation creates a distinct view model, leaving reuse to Koin's view-model
        // scoping.
        return VideoHistoryFragmentViewModel()
    }

    companion object {
        /**
         * A single stateless instance shared by every registration.
         */
        val instance = VideoHistoryFragmentViewModelDefinition()
    }
}
