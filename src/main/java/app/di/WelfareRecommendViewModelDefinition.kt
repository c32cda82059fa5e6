/*
 * Koin definition for WelfareRecommendViewModel. It resolves just DataRepository from the Scope
 * for the single-argument constructor.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.welfare.recommend.WelfareRecommendViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WelfareRecommendViewModelDefinition : Function2<Scope, ParametersHolder, WelfareRecommendViewModel> {
    /**
     * A new view model is returned on every call, and get throws if DataRepository is missing.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): WelfareRecommendViewModel = WelfareRecommendViewModel(viewModel.get<DataRepository>())
}
