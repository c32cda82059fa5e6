/*
 * Supplies Koin with a ClassifyFragmentViewModel built from its no-argument constructor, so
 * nothing is resolved from the scope.
 */
package app.di

import com.app.skit.modules.classify.ClassifyFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for ClassifyFragmentViewModel
 */
class ClassifyFragmentViewModelDefinition : Function2<Scope, ParametersHolder, ClassifyFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClassifyFragmentViewModel {
        // Every invocation returns a separate view model, leaving reuse to Koin's view-model
        // handling.
        return ClassifyFragmentViewModel()
    }

    companion object {
        /**
         * A shared, stateless function object for module registration.
         */
        val instance = ClassifyFragmentViewModelDefinition()
    }
}
