/*
 * Supplies Koin with an AppStorage built directly, without resolving anything from the scope.
 */
package app.di

import com.app.skit.data.AppStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for AppStorage
 */
class AppStorageDefinition : Function2<Scope, ParametersHolder, AppStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppStorage {
        // Returns a new object on every call, so whether one instance is shared depends on how the
        // definition is registered.
        return AppStorage()
    }

    companion object {
        val instance = AppStorageDefinition()
    }
}
