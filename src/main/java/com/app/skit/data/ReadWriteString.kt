/*
 * Property delegate that keeps a String in the owner's mmkv store, using the delegated property's
 * name as the key.
 */
package com.app.skit.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteString(private val defaultValue: String = "") : ReadWriteProperty<MMKVOwner, String> {
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): String {
        // A missing key yields defaultValue; a null result from decodeString becomes an empty
        // string, so the getter never returns null.
        return thisRef.mmkv.decodeString(property.name, defaultValue) ?: ""
    }

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: String) {
        thisRef.mmkv.encode(property.name, value)
    }
}
