/*
 * Supplies Koin with a VideoCollectionFragmentViewModel built from its no-argument constructor, so
 * nothing is resolved from the scope.
 */
package app.di

import com.app.skit.modules.main.collection.VideoCollectionFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for VideoCollectionFragmentViewModel
 */
class VideoCollectionFragmentViewModelDefinition : Function2<Scope, ParametersHolder, VideoCollectionFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoCollectionFragmentViewModel {
        // Every call returns a separate view model, leaving reuse to Koin's view-model scoping.
        return VideoCollectionFragmentViewModel()
    }

    companion object {
        /**
         * A shared function object with no state, usable by any number of registrations.
         */
        val instance = VideoCollectionFragmentViewModelDefinition()
    }
}
