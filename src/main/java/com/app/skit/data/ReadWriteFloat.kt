/*
 * Property delegate that keeps a Float in the owner's MMKV, keyed by the property's name. Reads
 * return defaultValue, 0f unless given, when nothing is stored.
 */
package com.app.skit.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteFloat(private val defaultValue: Float = 0f) : ReadWriteProperty<MMKVOwner, Float> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Float {
        return thisRef.mmkv.decodeFloat(property.name, defaultValue)
    }

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Float) {
        thisRef.mmkv.encode(property.name, value)
    }
}
