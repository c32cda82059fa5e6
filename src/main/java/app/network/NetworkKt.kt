/*
 * Runs a request on viewModelScope from a configured HttpRequestDsl. The outcome goes to the DSL
 * callbacks, and for MvvmViewModel also to the uiChange LiveData. The steps are: build the DSL,
 * launch the coroutine, hand the Job to onStart once launch returns, then run onRequest inside the
 * coroutine. After that it reports success or the error, and onComplete runs in every case.
 */
package app.network

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pelnono.common.mvvm.MvvmViewModel
import request.RequestError
import request.RequestState
import request.RequestSuccess
import http.HttpResponseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import load.LoadState

fun AndroidViewModel.hpHttpRequest(requestDsl: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl()
    dsl.requestDsl()
    val job = viewModelScope.launch {
        try {
            dsl.onRequest(this)
        } catch (e: Exception) {
            // Cancellation is rethrown so that it skips onError, but the finally block still runs
            // onComplete.
            if (e is CancellationException) throw e
            e.printStackTrace()
            dsl.onError?.let { it(e) }
        } finally {
            dsl.onComplete?.let { it() }
        }
    }
    // This runs only after launch returns, so onStart may get the Job after the request body has
    // already started.
    dsl.onStart?.let { it(job) }
}

fun MvvmViewModel.hpHttpRequest(requestDsl: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl()
    dsl.requestDsl()
    val job = viewModelScope.launch {
        // Any loadType other than 1 posts a visible loading state first. Only 3 also moves
        // loadState to Loading, and later to Success or Error.
        if (dsl.loadType != 1) {
            //  展示加载框
            uiChange.requestState.value = RequestState(dsl.loadType, true)
            if (dsl.loadType == 3) {
                //页面加载状态，无网界面
                uiChange.loadState.value = LoadState.Loading
            }
        }
        try {
            dsl.onRequest(this)
            if (dsl.loadType == 3) {
                //页面加载状态，无网界面
                uiChange.loadState.value = LoadState.Success
            }
            // This is posted for every loadType, including 1, once onRequest returns without
            // throwing.
            uiChange.requestSuccess.value = RequestSuccess(dsl.loadType)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (dsl.loadType == 3) {
                //页面加载状态，无网界面
                uiChange.loadState.value = LoadState.Error
            }
            //隐藏弹窗
            uiChange.requestState.value = RequestState(dsl.loadType, false)
            // The line above hides the loading state for every loadType. When loadType is not 1,
            // the finally block hides it a second time.
            e.printStackTrace()
            // An HttpResponseException or ApiException with code 401 sets loginInvalid first.
            // After that, each branch either posts a RequestError with the exception's code and
            // errMessage text, or calls onError if one is set, never both.
            if (e is HttpResponseException) {
                if (e.code == 401) {
                    uiChange.loginInvalid.value = true
                    //重新登录
                    if (dsl.onError == null) {
                        uiChange.requestError.value = RequestError(dsl.loadType, e, e.code, e.errMessage())
                    } else {
                        dsl.onError?.let { it(e) }
                    }
                } else
                //其他错误弹出提示
                    if (dsl.onError == null) {
                        uiChange.requestError.value = RequestError(dsl.loadType, e, e.code, e.errMessage())
                    } else {
                        dsl.onError?.let { it(e) }
                    }
            } else if (e is ApiException) {
                if (e.code == 401) {
                    uiChange.loginInvalid.value = true
                    if (dsl.onError == null) {
                        uiChange.requestError.value = RequestError(dsl.loadType, e, e.code, e.errMessage())
                    } else {
                        dsl.onError?.let { it(e) }
                    }
                } else
                    if (dsl.onError == null) {
                        uiChange.requestError.value = RequestError(dsl.loadType, e, e.code, e.errMessage())
                    } else {
                        dsl.onError?.let { it(e) }
                    }
            } else {
                if (dsl.onError == null) {
                    // Other exceptions carry no code, so -1 is posted.
                    uiChange.requestError.value = RequestError(dsl.loadType, e, -1, e.errMessage())
                } else {
                    dsl.onError?.let { it(e) }
                }
            }
        } finally {
            // This runs after success, error or cancellation; onComplete is called before the
            // loading state is cleared.
            dsl.onComplete?.let { it() }
            if (dsl.loadType != 1) {
                //  隐藏加载框
                uiChange.requestState.value = RequestState(dsl.loadType, false)
            }
        }
    }
    dsl.onStart?.let { it(job) }
}

/**
 * This form takes the ViewModel as an argument. It is renamed on the JVM because otherwise it
 * would have the same static signature as the extension above.
 */
@JvmName("hpHttpRequestFor")
fun hpHttpRequest(viewModel: MvvmViewModel, requestDsl: HttpRequestDsl.() -> Unit) = viewModel.hpHttpRequest(requestDsl)

/**
 * Both aliases call the MVVM launcher directly.
 */
fun MvvmViewModel.launchMvvmRequest(requestDsl: HttpRequestDsl.() -> Unit) = hpHttpRequest(requestDsl)

fun MvvmViewModel.launchRequest(requestDsl: HttpRequestDsl.() -> Unit) = hpHttpRequest(requestDsl)
