/*
 * Helpers that build JSON-backed MMKV delegates, taking the value class from the reified type
 * argument.
 */
@file:JvmName("MMKVOwnerKt")

package com.app.skit.data

inline fun <reified T : Any> keyValue(defaultValue: T? = null) = ReadWriteKV(T::class.java, defaultValue)

inline fun <reified T : Any> notNullKeyValue(defaultValue: T) =
    ReadWriteNotNullKV(T::class.java, defaultValue)
