/*
 * Supplies Koin with a MyFollowFragmentViewModel built on the scope's DataRepository. Parameters
 * are ignored, and resolution fails if no DataRepository is registered.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.follow.my.MyFollowFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyFollowFragmentViewModelDefinition : Function2<Scope, ParametersHolder, MyFollowFragmentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MyFollowFragmentViewModel {
        return MyFollowFragmentViewModel(
            scope.get<DataRepository>(),
        )
    }
}
