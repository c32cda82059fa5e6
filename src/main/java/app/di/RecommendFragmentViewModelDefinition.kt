/*
 * Koin definition that creates RecommendFragmentViewModel. It resolves both repositories from the
 * Scope, local first and remote second, matching the constructor's parameter order.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.recommend.RecommendFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RecommendFragmentViewModelDefinition : Function2<Scope, ParametersHolder, RecommendFragmentViewModel> {
    /**
     * Scope.get throws when no definition exists for the requested repository type.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): RecommendFragmentViewModel = RecommendFragmentViewModel(viewModel.get<LocalDataRepository>(),viewModel.get<DataRepository>())
}
