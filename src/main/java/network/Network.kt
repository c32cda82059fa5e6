/*
 * Request entry points for MvvmViewModel: each of the four request functions hands its DSL block
 * unchanged to app.network.hpHttpRequest, imported as launch, and toErrorMessage hands a Throwable
 * to errMessage.
 */
package network

import app.network.HttpRequestDsl
import app.network.errMessage
import com.pelnono.common.mvvm.MvvmViewModel
import app.network.hpHttpRequest as launch

fun MvvmViewModel.hpHttpRequest(requestDsl: HttpRequestDsl.() -> Unit) = launch(requestDsl)
@JvmName("hpHttpRequestFor")
fun hpHttpRequest(viewModel: MvvmViewModel, requestDsl: HttpRequestDsl.() -> Unit) = viewModel.launch(requestDsl)
fun MvvmViewModel.launchMvvmRequest(requestDsl: HttpRequestDsl.() -> Unit) = launch(requestDsl)
fun MvvmViewModel.loadMvvmRequest(requestDsl: HttpRequestDsl.() -> Unit) = launch(requestDsl)
fun Throwable.toErrorMessage() = errMessage()
