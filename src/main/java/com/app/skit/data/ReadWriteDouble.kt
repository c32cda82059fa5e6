/*
 * Property delegate that keeps a Double in the owner's MMKV, keyed by the property's name. Reads
 * return defaultValue, 0.0 unless given, when nothing is stored.
 */
package com.app.skit.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteDouble(private val defaultValue: Double = 0.0) : ReadWriteProperty<MMKVOwner, Double> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Double {
        return thisRef.mmkv.decodeDouble(property.name, defaultValue)
    }

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Double) {
        thisRef.mmkv.encode(property.name, value)
    }
}
