package com.app.skit.data.models.base

/**
 * The envelope of every API answer: code 200 is success, any other code carries msg for the user.
 */
data class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    val errorCode: Int get() = code
}

/**
 * One page of a list; pages count from 1.
 */
data class PageResult<T>(
    val dataList: List<T>? = null,
    val total: Int = 0,
    val page: Int = 1,
    val size: Int = 0,
    val pages: Int = 0
)
