/*
 * Builds a ClassifyProjIndexViewModel as a Koin definition function, resolving LocalDataRepository
 * then DataRepository from the given scope in constructor order; the parameters holder is never
 * read.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.classify.proj.index.ClassifyProjIndexViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClassifyProjIndexViewModelFactory : Function2<Scope, ParametersHolder, ClassifyProjIndexViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ClassifyProjIndexViewModel =
      ClassifyProjIndexViewModel(scope.get<LocalDataRepository>(), scope.get<DataRepository>())
}
