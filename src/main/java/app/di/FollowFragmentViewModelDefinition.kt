/*
 * Builds a FollowFragmentViewModel for Koin without resolving anything from the scope, and any
 * injection parameters are ignored.
 */
package app.di

import com.app.skit.modules.follow.FollowFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FollowFragmentViewModelDefinition : Function2<Scope, ParametersHolder, FollowFragmentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FollowFragmentViewModel {
        return FollowFragmentViewModel()
    }
}
