package app.cache

interface Cache2<K, V> {

    fun clear()

    operator fun get(key: K): V?

    fun put(key: K, value: V?): V?

    fun remove(key: K): V?

    fun size(): Int

    fun count(): Int

    fun containsKey(key: K): Boolean

    fun keySet(): Set<K>

    /**
     * Builds a Cache2 whose configuration comes from a CacheConfig.
     */
    interface CacheFactory<K, V> {
        /**
         * Creates the [Cache2] for the given type.
         *
         * @param type The configuration for the Cache
         */
        fun create(type: CacheConfig): Cache2<K, V>
    }
}
