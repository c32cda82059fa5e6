/*
 * Builds an InviteDetailsActivityViewModel as a Koin definition function, taking its single
 * DataRepository from the scope passed in and ignoring the parameters holder.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.welfare.invite.InviteDetailsActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InviteDetailsActivityViewModelFactory : Function2<Scope, ParametersHolder, InviteDetailsActivityViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): InviteDetailsActivityViewModel =
      InviteDetailsActivityViewModel(scope.get<DataRepository>())
}
