/*
 * Koin definition for TheaterPlayFragmentViewModel. It resolves one dependency, DataRepository,
 * from the Scope and passes it to the constructor.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.main.video.play.TheaterPlayFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TheaterPlayFragmentViewModelDefinition : Function2<Scope, ParametersHolder, TheaterPlayFragmentViewModel> {
    /**
     * Each call returns a separate instance, and resolution fails when no DataRepository
     * definition exists.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): TheaterPlayFragmentViewModel = TheaterPlayFragmentViewModel(viewModel.get<DataRepository>())
}
