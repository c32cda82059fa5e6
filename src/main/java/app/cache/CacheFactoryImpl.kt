/*
 * Builds caches sized by the policy's computeMaxSize, reading ContextProvider.context, and shares
 * one untyped factory instance.
 */
package app.cache

import core.ContextProvider

/**
 * Default type of cache factory.
 */
internal class CacheFactoryImpl<K, V> : Cache2.CacheFactory<K, V> {
    override fun create(type: CacheConfig): Cache2<K, V> {
        return LruCache(type.computeMaxSize(ContextProvider.context))
    }

    companion object {
        val instance: CacheFactoryImpl<Any, Any> = CacheFactoryImpl()
    }
}
