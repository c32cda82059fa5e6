package app.di

import app.api.SkitApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ComponentFactoryDefinition : Function2<Scope, ParametersHolder, SkitApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): SkitApi {
        // The SkitApi comes from whichever Retrofit this scope resolves, so the binding for Retrofit
        // must be registered first.
        return createApiService(scope.get<Retrofit>())
    }
}
