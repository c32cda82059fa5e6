/*
 * Keeps one shared cache keyed by Class, built from the default policy on first access. Every
 * method locks on CacheManager, and casts to T are unchecked, so a wrong type fails at the caller.
 */
package app.cache

object CacheManager {
    private val cache: Cache2<Any, Any> =
        CacheFactoryImpl.instance.create(CacheConfig.DEFAULT_POLICY.defaultPolicy)

    @Synchronized
    fun clearAll() = cache.clear()

    @Synchronized
    operator fun <T> get(clazz: Class<*>): T? {
        @Suppress("UNCHECKED_CAST")
        return cache[clazz] as T?
    }

    @Synchronized
    fun <T> put(clazz: Class<*>, value: T) {
        cache.put(clazz, value)
    }

    @Synchronized
    fun <T : Any> remove(clazz: Class<*>): T? {
        @Suppress("UNCHECKED_CAST")
        return cache.remove(clazz) as T?
    }
}
