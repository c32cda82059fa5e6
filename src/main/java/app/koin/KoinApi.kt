/*
 * Declares a contract for reaching and controlling a Koin container: getting the instance,
 * starting and stopping it, and loading or unloading modules singly or in lists.
 */
package app.koin

import org.koin.core.Koin
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.KoinApplication
import org.koin.core.module.Module

interface KoinApi {

    fun get(): Koin

    fun getKoinOrNull(): Koin?

    @Throws(KoinAppAlreadyStartedException::class)
    fun startKoin(koinApplication: KoinApplication): KoinApplication

    /**
     * Like the KoinApplication overload, this lambda variant declares
     * KoinAppAlreadyStartedException.
     */
    @Throws(KoinAppAlreadyStartedException::class)
    fun startKoinWithDeclaration(appDeclaration: KoinApplication.() -> Unit): KoinApplication

    fun stopKoin()

    fun loadModule(module: Module)

    fun loadModules(modules: List<Module>)

    fun unloadModule(module: Module)

    fun unloadModules(modules: List<Module>)
}
