/*
 * Three ways for view models to start a request; each passes its DSL block straight to
 * app.network's launcher.
 */
package http

import app.network.HttpRequestDsl
import com.pelnono.common.mvvm.MvvmViewModel
import app.network.hpHttpRequest as launch

typealias HttpResponseException = app.network.ApiException

fun MvvmViewModel.hpHttpRequest(requestDsl: HttpRequestDsl.() -> Unit) = launch(requestDsl)
/**
 * The JvmName avoids a JVM clash, because the extension above compiles to the same static
 * signature.
 */
@JvmName("hpHttpRequestFor")
fun hpHttpRequest(viewModel: MvvmViewModel, requestDsl: HttpRequestDsl.() -> Unit) = viewModel.launch(requestDsl)
fun MvvmViewModel.launchMvvmRequest(requestDsl: HttpRequestDsl.() -> Unit) = launch(requestDsl)
