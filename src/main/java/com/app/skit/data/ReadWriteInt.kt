/*
 * Property delegate that keeps an Int in the owner's MMKV under the property's name. Reads fall
 * back to defaultValue, 0 unless given, when the key is missing.
 */
package com.app.skit.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteInt(private val defaultValue: Int = 0) : ReadWriteProperty<MMKVOwner, Int> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Int {
        return thisRef.mmkv.decodeInt(property.name, defaultValue)
    }

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Int) {
        thisRef.mmkv.encode(property.name, value)
    }
}
