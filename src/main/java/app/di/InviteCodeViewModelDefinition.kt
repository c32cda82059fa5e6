/*
 * Builds an InviteCodeViewModel for Koin, resolving only DataRepository from the scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.mine.invite.InviteCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for InviteCodeViewModel
 */
class InviteCodeViewModelDefinition : Function2<Scope, ParametersHolder, InviteCodeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InviteCodeViewModel {
        // Constructs a new view model each time; Koin throws here if DataRepository cannot be
        // resolved.
        return InviteCodeViewModel(scope.get(DataRepository::class))
    }

    companion object {
        /**
         * A single shared function object with no state of its own.
         */
        val instance = InviteCodeViewModelDefinition()
    }
}
