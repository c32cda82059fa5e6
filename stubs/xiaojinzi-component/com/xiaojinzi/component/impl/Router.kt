// Replacement for xiaojinzi Component (not served here): the router, its requests, results and callbacks.
package com.xiaojinzi.component.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.xiaojinzi.component.Component

class RouterRequest(
    val context: Context?, val fragment: Fragment?, val uri: Uri, val bundle: Bundle, val requestCode: Int?
)

class RouterResult(val originalRequest: RouterRequest)

class RouterErrorResult(val originalRequest: RouterRequest?, val error: Throwable)

interface Callback {
    fun onSuccess(result: RouterResult)
    fun onError(errorResult: RouterErrorResult)
    /**
     * This stub never calls onCancel, unlike the library, where a request that is cancelled
     * reports through onCancel.
     */
    fun onCancel(originalRequest: RouterRequest?)
}

/** Callback of a request that hands back a value (the result Intent of the opened Activity). */
interface BiCallback<T> {
    fun onSuccess(result: RouterResult, t: T)
    fun onError(errorResult: RouterErrorResult)
    fun onCancel(originalRequest: RouterRequest?)
}

object Router {
    @JvmStatic fun with() = Navigator(null, null)
    @JvmStatic fun with(context: Context) = Navigator(context, null)
    @JvmStatic fun with(fragment: Fragment) = Navigator(null, fragment)
}

/** Builds one request: the route, its extras, and how it is started. */
class Navigator internal constructor(private val context: Context?, private val fragment: Fragment?) {
    private var hostAndPath = ""
    private val bundle = Bundle()
    private var requestCode: Int? = null

    fun hostAndPath(hostAndPath: String) = apply { this.hostAndPath = hostAndPath }
    fun putString(key: String, value: String?) = apply { bundle.putString(key, value) }
    fun putInt(key: String, value: Int) = apply { bundle.putInt(key, value) }
    fun putLong(key: String, value: Long) = apply { bundle.putLong(key, value) }
    fun putBoolean(key: String, value: Boolean) = apply { bundle.putBoolean(key, value) }
    fun requestCode(requestCode: Int?) = apply { this.requestCode = requestCode }

    fun build() = RouterRequest(
        context, fragment, Uri.parse("${Component.getConfig().defaultScheme}://$hostAndPath"), Bundle(bundle), requestCode
    )

    /** Starts the route's Activity; [callback] hears success or the error. */
    @JvmOverloads
    fun forward(callback: Callback? = null) = onMain {
        val request = build()
        runCatching {
            val ctx = fragment?.requireContext() ?: context ?: Component.getConfig().application
            val intent = intentOf(ctx, request)
            if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (fragment != null) fragment.startActivity(intent) else ctx.startActivity(intent)
        }.onSuccess { callback?.onSuccess(RouterResult(request)) }
            .onFailure { callback?.onError(RouterErrorResult(request, it)) }
    }

    /** Starts the route's Activity for a result; [callback] gets the Intent it finishes with. */
    fun forwardForIntent(callback: BiCallback<Intent>) = onMain {
        val request = build()
        runCatching {
            val host = (fragment?.requireActivity() ?: context) as? ComponentActivity
                ?: throw IllegalStateException("a result needs an Activity or a Fragment")
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = host.activityResultRegistry.register(
                "router#${nextKey++}", ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher.unregister()
                val data = result.data
                if (data != null) callback.onSuccess(RouterResult(request), data)
                else callback.onError(RouterErrorResult(request, IllegalStateException("no result Intent")))
            }
            launcher.launch(intentOf(host, request))
        }.onFailure { callback.onError(RouterErrorResult(request, it)) }
    }

    private fun intentOf(context: Context, request: RouterRequest): Intent {
        val target = Component.routes[hostAndPath] ?: throw IllegalArgumentException("no route for $hostAndPath")
        return Intent(context, target).putExtras(request.bundle)
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    private companion object {
        var nextKey = 0
    }
}
