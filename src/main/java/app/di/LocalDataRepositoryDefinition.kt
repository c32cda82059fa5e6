/*
 * Supplies Koin with a LocalDataRepository wrapping the AppStorage resolved from the scope, so
 * AppStorage must be registered before this can resolve.
 */
package app.di

import com.app.skit.data.AppStorage
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalDataRepositoryDefinition : Function2<Scope, ParametersHolder, LocalDataRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocalDataRepository {
        return LocalDataRepository(scope.get<AppStorage>())
    }
}
