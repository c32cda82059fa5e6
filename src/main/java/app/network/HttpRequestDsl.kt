/*
 * Holds the callbacks and the loading setting for one request launch. A launcher builds an
 * instance, applies the caller's block to it, and then reads these fields. Each alias below writes
 * one of the same five fields, so the last assignment wins.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias RequestDsl = HttpRequestDsl

class HttpRequestDsl {
    /**
     * These setters get new JVM names because each would otherwise have the same JVM signature as
     * an explicit setOnStart, setOnError or setOnComplete function below.
     */
    @set:JvmName("assignOnStart") var onStart: ((Job) -> Unit)? = null
    @set:JvmName("assignOnError") var onError: ((Throwable) -> Unit)? = null
    @set:JvmName("assignOnComplete") var onComplete: (() -> Unit)? = null
    /**
     * The receiver is the launched coroutine's scope. With the empty default, a request finishes
     * at once and counts as a success.
     */
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /**
     * With the default of 1, the MVVM launcher posts no loading state.
     */
    @set:JvmName("assignLoadType") var loadType: Int = 1

    // The other spellings the callers use for the same settings.
    var block get() = onRequest
        @JvmName("assignBlock") set(value) { onRequest = value }
    var request get() = onRequest
        set(value) { onRequest = value }
    var apiCall by ::loadType
    fun setBlock(block: suspend CoroutineScope.() -> Unit) { onRequest = block }
    fun block(block: suspend CoroutineScope.() -> Unit) = setBlock(block)
    fun onRequest(block: suspend CoroutineScope.() -> Unit) = setBlock(block)
    fun request(block: suspend CoroutineScope.() -> Unit) = setBlock(block)
    fun setOnStart(onStart: (Job) -> Unit) { this.onStart = onStart }
    fun setOnJob(onStart: (Job) -> Unit) = setOnStart(onStart)
    fun setOnError(onError: (Throwable) -> Unit) { this.onError = onError }
    fun onError(onError: (Throwable) -> Unit) = setOnError(onError)
    fun failure(onError: (Throwable) -> Unit) = setOnError(onError)
    fun setOnComplete(onComplete: () -> Unit) { this.onComplete = onComplete }
    fun onFinish(onComplete: () -> Unit) = setOnComplete(onComplete)
    fun setLoadType(loadType: Int) { this.loadType = loadType }
    fun loadingMode(loadType: Int) = setLoadType(loadType)
    fun loadingType(loadType: Int) = setLoadType(loadType)
    fun mode(loadType: Int) = setLoadType(loadType)
    fun setMode(loadType: Int) = setLoadType(loadType)
    fun requestMode(loadType: Int) = setLoadType(loadType)
    fun setRequestMode(loadType: Int) = setLoadType(loadType)
}
