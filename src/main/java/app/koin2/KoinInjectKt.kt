/*
 * Wraps Koin's global container so Java callers holding a Class can fetch instances directly, as
 * nullable, or lazily. Every lookup goes through getKoin, so Koin must be started before any get2
 * or getOrNull2 call, or before the first read of a lazy value from inject or injectLazy.
 */
package app.koin2

import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

object KoinInject {

    /**
     * Koin 获取已注册的实例
     *
     * @param qualifier 规定符
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> get2(clazz: Class<*>, qualifier: Qualifier? = null, parameters: (() -> ParametersHolder)? = null): T {
        // Koin's get takes a KClass, so the Java class is converted first; T itself is not checked
        // against clazz here.
        val clazz = clazz.kotlin
        return getKoin().get(clazz, qualifier, parameters)
    }

    /**
     * Reads the default platform context on each call rather than caching a Koin reference.
     */
    @JvmStatic
    fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    @JvmStatic
    @JvmOverloads
    fun <T : Any> getOrNull2(clazz: Class<*>, qualifier: Qualifier? = null, parameters: (() -> ParametersHolder)? = null): T? {
        // Unlike get2, a missing definition yields null instead of an exception.
        val clazz = clazz.kotlin
        return getKoin().getOrNull(clazz, qualifier, parameters)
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
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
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
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T?> = lazy { getOrNull2<T>(clazz, qualifier, parameters) }
}
