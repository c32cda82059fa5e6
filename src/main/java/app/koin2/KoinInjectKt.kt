package app.koin2

object KoinInject {

    /**
     * Koin 获取已注册的实例
     *
     * @param qualifier 规定符
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> get2(clazz: Class<*>, qualifier: mi.a_2? = null, parameters: (() -> li.a_2)? = null): T {
        // The Koin lookup takes a Kotlin KClass, so the Java Class passed by callers is converted
        // first.
        val clazz = clazz.kotlin
        return getKoin().n(clazz, qualifier, parameters)
    }

    /**
     * Resolved on every call; nothing is cached in this object.
     */
    @JvmStatic
    fun getKoin(): bi.a_2 = ti.b.a.a().get()

    /**
     * Nullable counterpart of get2 for types that may not be registered.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> getOrNull2(clazz: Class<*>, qualifier: mi.a_2? = null, parameters: (() -> li.a_2)? = null): T? {
        val clazz = clazz.kotlin
        return getKoin().y(clazz, qualifier, parameters)
    }

    /**
     * Koin 懒加载按需 Inject
     *
     * @param qualifier 规定符
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> inject(
        clazz: Class<*>,
        qualifier: mi.a_2? = null,
        parameters: (() -> li.a_2)? = null
    ): Lazy<T> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get2<T>(clazz, qualifier, parameters) }

    /**
     * Koin 懒加载 OrNull
     *
     * @param qualifier 规定符
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> injectLazy(
        clazz: Class<*>,
        qualifier: mi.a_2? = null,
        parameters: (() -> li.a_2)? = null
    ): Lazy<T?> = lazy { getOrNull2<T>(clazz, qualifier, parameters) }
}
