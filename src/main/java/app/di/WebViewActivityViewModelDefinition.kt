/*
 * Koin definition for WebViewActivityViewModel. It passes LocalDataRepository and DataRepository,
 * resolved from the Scope in that order, to the constructor.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.web.WebViewActivityViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WebViewActivityViewModelDefinition : Function2<Scope, ParametersHolder, WebViewActivityViewModel> {
    /**
     * Each invocation builds a new instance, and resolution fails when a repository has no
     * definition.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): WebViewActivityViewModel = WebViewActivityViewModel(viewModel.get<LocalDataRepository>(),viewModel.get<DataRepository>())
}
