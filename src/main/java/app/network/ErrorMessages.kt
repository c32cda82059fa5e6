/*
 * Turns any Throwable into text for the user, chosen by exception type; ApiException keeps its own
 * message, and every other type gets fixed text.
 */
package app.network

import com.google.gson.JsonSyntaxException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.errMessage(): String {
    return when (this) {
        is ApiException -> this.message.toString()
        is SocketTimeoutException -> "网络请求超时"
        is ConnectException, is UnknownHostException, is IllegalStateException -> "网络错误，请检查网络！"
        is JsonSyntaxException -> "网络解析错误"
        else -> "请求失败，请重试"
    }
}

fun Throwable.toErrorMessage() = errMessage()
