// Stand-in for MMKV (served only as Android native code): a key-value store per id, kept in memory and written whole to <files>/mmkv/<id> on each change.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MMKV private constructor(private val file: File) {
    private val values: HashMap<String, Any> = read()

    @Suppress("UNCHECKED_CAST")
    private fun read(): HashMap<String, Any> =
        if (!file.exists()) HashMap()
        else runCatching { ObjectInputStream(file.inputStream()).use { it.readObject() as HashMap<String, Any> } }.getOrElse { HashMap() }

    /** Written to a side file, then renamed over the old one, so a crash leaves one whole copy. */
    private fun write(): Boolean = runCatching {
        val next = File(file.path + ".tmp")
        ObjectOutputStream(next.outputStream()).use { it.writeObject(values) }
        next.renameTo(file)
    }.getOrDefault(false)

    private fun put(key: String, value: Any?): Boolean = synchronized(values) {
        if (value == null) values.remove(key) else values[key] = value
        write()
    }

    private inline fun <reified T> get(key: String): T? = synchronized(values) { values[key] as? T }

    fun encode(key: String, value: String?) = put(key, value)
    fun encode(key: String, value: Int) = put(key, value)
    fun encode(key: String, value: Long) = put(key, value)
    fun encode(key: String, value: Float) = put(key, value)
    fun encode(key: String, value: Double) = put(key, value)
    fun encode(key: String, value: Boolean) = put(key, value)
    fun encode(key: String, value: ByteArray?) = put(key, value?.copyOf())
    fun encode(key: String, value: Set<String>?) = put(key, value?.let { HashSet(it) })

    @JvmOverloads
    fun decodeString(key: String, defaultValue: String? = null): String? = get(key) ?: defaultValue

    @JvmOverloads
    fun decodeInt(key: String, defaultValue: Int = 0): Int = get<Number>(key)?.toInt() ?: defaultValue

    @JvmOverloads
    fun decodeLong(key: String, defaultValue: Long = 0): Long = get<Number>(key)?.toLong() ?: defaultValue

    @JvmOverloads
    fun decodeFloat(key: String, defaultValue: Float = 0f): Float = get<Number>(key)?.toFloat() ?: defaultValue

    @JvmOverloads
    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double = get<Number>(key)?.toDouble() ?: defaultValue

    @JvmOverloads
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = get(key) ?: defaultValue

    @JvmOverloads
    fun decodeBytes(key: String, defaultValue: ByteArray? = null): ByteArray? = get<ByteArray>(key)?.copyOf() ?: defaultValue

    @JvmOverloads
    fun decodeStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? =
        get<Set<*>>(key)?.mapTo(HashSet()) { it.toString() } ?: defaultValue

    fun containsKey(key: String) = synchronized(values) { key in values }

    fun removeValueForKey(key: String) {
        put(key, null)
    }

    fun removeValuesForKeys(keys: Array<String>) {
        synchronized(values) {
            keys.forEach { values.remove(it) }
            write()
        }
    }

    fun clearAll() {
        synchronized(values) {
            values.clear()
            write()
        }
    }

    fun allKeys(): Array<String> = synchronized(values) { values.keys.toTypedArray() }

    companion object {
        private var root: File? = null
        private val opened = HashMap<String, MMKV>()

        /** Puts the stores under the app's files dir; returns that dir. */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            root = dir
            // As at a process start: stores opened before are read again from their files.
            synchronized(opened) { opened.clear() }
            return dir.path
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        /** One instance per file, so every reader of an id sees every write. */
        @JvmStatic
        fun mmkvWithID(id: String): MMKV {
            val file = File(checkNotNull(root) { "MMKV.initialize first" }, id)
            return synchronized(opened) { opened.getOrPut(file.path) { MMKV(file) } }
        }
    }
}
