/*
 * Property delegate that stores a Boolean in the owner's MMKV under the property's name. The
 * getter returns defaultValue, false unless given, when the key is absent.
 */
package com.app.skit.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteBoolean(private val defaultValue: Boolean = false) : ReadWriteProperty<MMKVOwner, Boolean> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Boolean {
        return thisRef.mmkv.decodeBool(property.name, defaultValue)
    }

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Boolean) {
        thisRef.mmkv.encode(property.name, value)
    }
}
