/*
 * Builds an AboutUsActivityViewModel for Koin with no dependencies, so the scope and any injection
 * parameters passed in are ignored.
 */
package app.di

import com.app.skit.modules.mine.about.AboutUsActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AboutUsActivityViewModelDefinition : Function2<Scope, ParametersHolder, AboutUsActivityViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AboutUsActivityViewModel {
        return AboutUsActivityViewModel()
    }
}
