package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class HttpRequestDsl {
    var onStart: ((Job) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
    var onComplete: (() -> Unit)? = null
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /**
     * 1 shows no loader; 3 also drives the page load state.
     */
    var loadType: Int = 1
}
