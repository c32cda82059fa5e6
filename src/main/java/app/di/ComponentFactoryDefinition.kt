package app.di

import app.api.SkitApi
import dj.c0_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ComponentFactoryDefinition : Function2<Scope, ParametersHolder, SkitApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): SkitApi {
        // The SkitApi comes from whichever c0_2 this scope resolves, so the binding for c0_2 must
        // be registered first.
        return scope.get<c0_2>().createApiService()
    }
}
