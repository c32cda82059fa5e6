/*
 * Non-null property delegate that stores a value as JSON in the owner's MMKV under the property
 * name, so the getter always yields a T. Unlike ReadWriteKV, the setter accepts no null and
 * serializes the given value directly.
 */
package com.app.skit.data

import android.util.Log

import com.google.gson.JsonSyntaxException

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteNotNullKV<T : Any>(private val valueClass: Class<T>, private val defaultValue: T) :
    ReadWriteProperty<MMKVOwner, T> {

    /**
     * 获取值
     *
     * @param thisRef MMKV读写接口
     * @param property 将对此属性的引用传递给该委托
     */
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): T {
        var value: T? = null
        val text = thisRef.mmkv.decodeString(property.name, null)
        if (text != null) {
            try {
                // Only a JsonSyntaxException is caught here; it is logged, and value stays null.
                value = GsonUtils.fromJson<T>(text, valueClass)
            } catch (e: JsonSyntaxException) {
                Log.e("Storage", "parse json $text error", e)
            }
        }
        // A missing key or failed parse falls back to the non-null default, keeping the getter's
        // return type non-null.
        if (value == null) value = defaultValue
        return value
    }

    /**
     * 存储值
     *
     * @param thisRef MMKV读写接口
     * @param property 将对此属性的引用传递给该委托
     * @param value 值
     */
    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: T) {
        // No default is substituted; the given value is always serialized as it is.
        thisRef.mmkv.encode(property.name, GsonUtils.toJson(value))
    }
}
