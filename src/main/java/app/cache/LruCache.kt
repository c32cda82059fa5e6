package app.cache

/** A [Cache2] that holds at most [maxSize] entries and drops the least recently used one first. */
class LruCache<K, V>(private val maxSize: Int) : Cache2<K, V> {
    private val map = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?) = size > maxSize
    }

    override fun clear() = map.clear()

    override fun get(key: K): V? = map[key]

    override fun put(key: K, value: V?): V? = if (value == null) map.remove(key) else map.put(key, value)

    override fun remove(key: K): V? = map.remove(key)

    override fun size(): Int = maxSize

    override fun count(): Int = map.size

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    override fun keySet(): Set<K> = map.keys
}
