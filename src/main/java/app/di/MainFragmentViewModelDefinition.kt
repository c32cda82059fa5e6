/*
 * Supplies Koin with a MainFragmentViewModel from its no-argument constructor, resolving nothing
 * from the scope.
 */
package app.di

import com.app.skit.modules.main.MainFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for MainFragmentViewModel
 */
class MainFragmentViewModelDefinition : Function2<Scope, ParametersHolder, MainFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainFragmentViewModel {
        // Each invocation yields a distinct view model; reuse is left to Koin's view-model
        // scoping.
        return MainFragmentViewModel()
    }

    companion object {
        /**
         * A shared, stateless function object for module wiring.
         */
        val instance = MainFragmentViewModelDefinition()
    }
}
