/*
 * Koin definition for SplashActivityViewModel2. It resolves LocalDataRepository first and
 * DataRepository second from the Scope, feeding them to the constructor in that order.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.index.SplashActivityViewModel2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SplashActivityViewModel2Definition : Function2<Scope, ParametersHolder, SplashActivityViewModel2> {
    /**
     * Each invocation produces a new SplashActivityViewModel2 instance.
     */
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): SplashActivityViewModel2 = SplashActivityViewModel2(viewModel.get<LocalDataRepository>(),viewModel.get<DataRepository>())
}
