/*
 * Koin definition for TheaterAdsPlayFragmentViewModel. Only DataRepository is resolved from the
 * Scope, because the constructor shown takes that single argument.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.main.video.play.TheaterAdsPlayFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TheaterAdsPlayFragmentViewModelDefinition : Function2<Scope, ParametersHolder, TheaterAdsPlayFragmentViewModel> {
    /**
     * A new view model is constructed on each call, and get throws if DataRepository is
     * unregistered.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): TheaterAdsPlayFragmentViewModel = TheaterAdsPlayFragmentViewModel(viewModel.get<DataRepository>())
}
