package com.app.skit.data

import com.google.gson.Gson

/**
 * JSON of the stored models. fromJson gives null for null or empty text and throws
 * JsonSyntaxException on malformed text.
 */
object GsonUtils {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = json?.let { gson.fromJson(it, clazz) }
}
