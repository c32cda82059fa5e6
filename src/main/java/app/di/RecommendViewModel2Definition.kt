/*
 * Koin definition for RecommendViewModel2. It fetches LocalDataRepository and DataRepository from
 * the Scope and hands them to the constructor in that order.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.recommend.RecommendViewModel2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RecommendViewModel2Definition : Function2<Scope, ParametersHolder, RecommendViewModel2> {
    /**
     * Every invocation constructs a separate RecommendViewModel2.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): RecommendViewModel2 = RecommendViewModel2(viewModel.get<LocalDataRepository>(),viewModel.get<DataRepository>())
}
