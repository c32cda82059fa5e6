package app.koin

import app.errors.f_2
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import ti.b

/**
 * Each top-level function only forwards to b.a() and adds no checks or state of its own.
 */
@Throws(f_2::class)
public fun startKoin(koinApplication: KoinApplication): KoinApplication =
    b.a().startKoin(koinApplication)

public fun stopKoin() = b.a().stopKoin()

public fun loadModule(module: Module) = b.a().loadModule(module)

public fun unloadModule(module: Module) = b.a().unloadModule(module)

public fun loadModules(modules: List<Module>) = b.a().loadModules(modules)

public fun unloadModules(modules: List<Module>) = b.a().unloadModules(modules)

@Throws(f_2::class)
public fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication =
    b.a().startKoinWithDeclaration(appDeclaration)
