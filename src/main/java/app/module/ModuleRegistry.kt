package app.module

/** The module classes the app registers at start. */
object ModuleRegistry {
    val modules = mutableListOf<Class<*>>()

    fun register(module: Class<*>) {
        modules += module
    }
}
