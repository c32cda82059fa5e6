/*
 * Property delegate that keeps a nullable object as JSON text in the owner's MMKV, keyed by the
 * property name. Reading parses the text with GsonUtils and falls back to defaultValue. Writing
 * null stores the default's JSON instead.
 */
package com.app.skit.data

import android.util.Log

import com.google.gson.JsonSyntaxException

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteKV<T>(
    private val valueClass: Class<T>,
    private val defaultValue: T? = null
) : ReadWriteProperty<MMKVOwner, T?> {
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): T? {
        val text = thisRef.mmkv.decodeString(property.name, null)
        var value: T? = null
        if (text != null) {
            try {
                // Only JsonSyntaxException is caught; malformed text is logged and then replaced
                // by the default below.
                value = GsonUtils.fromJson<T>(text, valueClass)
            } catch (e: JsonSyntaxException) {
                Log.e("Storage", "parse json $text error", e)
            }
        }
        // A missing key or unparsable text both reach this line with value still null.
        if (value == null) value = defaultValue
        return value
    }

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: T?) {
        // When both value and defaultValue are null, a null string is passed to encode.
        thisRef.mmkv.encode(
            property.name,
            (value ?: defaultValue)?.let { GsonUtils.toJson(it) } ?: null
        )
    }
}
