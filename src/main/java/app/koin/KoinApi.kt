package app.koin

import app.errors.f_2
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module

interface KoinApi {

    fun get(): Koin

    /**
     * Nullable counterpart of get().
     */
    fun getKoinOrNull(): Koin?

    @Throws(f_2::class)
    fun startKoin(koinApplication: KoinApplication): KoinApplication

    @Throws(f_2::class)
    fun startKoinWithDeclaration(appDeclaration: KoinApplication.() -> Unit): KoinApplication

    fun stopKoin()

    fun loadModule(module: Module)

    fun loadModules(modules: List<Module>)

    fun unloadModule(module: Module)

    fun unloadModules(modules: List<Module>)
}
