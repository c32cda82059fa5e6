package request

import app.network.HttpRequestDsl
import com.pelnono.common.mvvm.MvvmViewModel
import app.network.hpHttpRequest as launch

/** A request of this load type started (show) or ended (!show): the screen shows or hides its loader. */
data class RequestState(val type: Int, val show: Boolean)

data class RequestSuccess(val type: Int)

data class RequestError(val type: Int, val error: Throwable, val code: Int, val msg: String)

fun MvvmViewModel.hpHttpRequest(requestDsl: HttpRequestDsl.() -> Unit) = launch(requestDsl)
@JvmName("hpHttpRequestFor")
fun hpHttpRequest(viewModel: MvvmViewModel, requestDsl: HttpRequestDsl.() -> Unit) = viewModel.launch(requestDsl)
