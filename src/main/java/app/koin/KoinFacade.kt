/*
 * Exposes top-level functions that manage the Koin context returned by
 * KoinPlatformTools.defaultContext(), so callers need no handle to it. The two startKoin overloads
 * take either a built KoinApplication or a declaration lambda. Module loading and unloading accept
 * either one module or a list.
 */
package app.koin

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.mp.KoinPlatformTools

/**
 * Each top-level function only forwards to the default KoinContext and adds no checks or state of its own.
 */
@Throws(KoinAppAlreadyStartedException::class)
public fun startKoin(koinApplication: KoinApplication): KoinApplication =
    KoinPlatformTools.defaultContext().startKoin(koinApplication)

public fun stopKoin() = KoinPlatformTools.defaultContext().stopKoin()

public fun loadModule(module: Module) = KoinPlatformTools.defaultContext().loadKoinModules(module)

public fun unloadModule(module: Module) = KoinPlatformTools.defaultContext().unloadKoinModules(module)

public fun loadModules(modules: List<Module>) = KoinPlatformTools.defaultContext().loadKoinModules(modules)

public fun unloadModules(modules: List<Module>) = KoinPlatformTools.defaultContext().unloadKoinModules(modules)

/**
 * This overload passes the declaration lambda to the context, which builds the application itself;
 * it declares the same already-started exception as the first overload.
 */
@Throws(KoinAppAlreadyStartedException::class)
public fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication =
    KoinPlatformTools.defaultContext().startKoin(appDeclaration)
