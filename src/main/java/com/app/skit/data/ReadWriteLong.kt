/*
 * Property delegate that keeps a Long in the owner's MMKV under the property's name. Reads fall
 * back to defaultValue, 0 unless given, when the key is missing.
 */
package com.app.skit.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteLong(private val defaultValue: Long = 0L) : ReadWriteProperty<MMKVOwner, Long> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Long {
        return thisRef.mmkv.decodeLong(property.name, defaultValue)
    }

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Long) {
        thisRef.mmkv.encode(property.name, value)
    }
}
