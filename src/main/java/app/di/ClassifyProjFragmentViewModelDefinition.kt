/*
 * Builds a ClassifyProjFragmentViewModel for Koin, resolving the local and general data
 * repositories from the current scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.classify.proj.ClassifyProjFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for ClassifyProjFragmentViewModel
 */
class ClassifyProjFragmentViewModelDefinition : Function2<Scope, ParametersHolder, ClassifyProjFragmentViewModel> {
    /**
     * The argument order matches the constructor: LocalDataRepository first, DataRepository
     * second; a missing definition for either makes Koin throw here rather than return a partial
     * object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClassifyProjFragmentViewModel {
        return ClassifyProjFragmentViewModel(scope.get(LocalDataRepository::class), scope.get(DataRepository::class))
    }

    companion object {
        /**
         * A single reusable instance, safe to share because the class holds no fields.
         */
        val instance = ClassifyProjFragmentViewModelDefinition()
    }
}
