/*
 * Router holds the target url while its builder calls set it, and passes extras straight to one
 * library Navigator. Only navigate and intentCall hand the url to that Navigator and fire the
 * request. The aliases give the library's annotations and result type the names the pages use.
 * RouterPath holds route strings.
 */
package router

import android.content.Context
import android.content.Intent
import com.xiaojinzi.component.anno.AttrValueAutowiredAnno
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Callback
import com.xiaojinzi.component.impl.Navigator
import com.xiaojinzi.component.impl.RouterResult as LibRouterResult

typealias Route = RouterAnno
typealias RouteParam = AttrValueAutowiredAnno
typealias Param = AttrValueAutowiredAnno
typealias Extra = AttrValueAutowiredAnno
typealias Postcard = LibRouterResult
typealias RouteResult = LibRouterResult
typealias RouterResult = LibRouterResult
typealias NavigationResult = LibRouterResult

/** Result callback of the generated router APIs: the Intent the opened screen finishes with. */
interface ResultCallback<T> : BiCallback<T>

/**
 * The app's router facade: the builder spellings the screens use (`build`, `to`, `path`, `withInt`,
 * `navigation`, ...) over one request of the router library.
 */
class Router private constructor(private val navigator: Navigator) {
    /**
     * Null until a setter runs; navigating then sends the empty string as host and path.
     */
    private var url: String? = null

    fun hostAndPath(hostAndPath: String) = apply { url = hostAndPath }
    fun build(hostAndPath: String) = hostAndPath(hostAndPath)
    fun to(hostAndPath: String) = hostAndPath(hostAndPath)
    fun request(hostAndPath: String) = hostAndPath(hostAndPath)
    /**
     * host and hostAndPath replace the url, while path appends:
     * host("welfare").path("accountDetails") gives "welfare/accountDetails", and a second path
     * call adds another segment.
     */
    fun host(host: String) = apply { url = host }

    /** The path under [host], or the whole `host/path` when no host was given. */
    fun path(path: String) = apply { url = url?.let { "$it/$path" } ?: path }
    /**
     * Extras skip the url and go to the Navigator at once, so they may be set before or after it.
     */
    fun putString(key: String, value: String?) = apply { navigator.putString(key, value) }
    fun withInt(key: String, value: Int) = apply { navigator.putInt(key, value) }
    fun withBoolean(key: String, value: Boolean) = apply { navigator.putBoolean(key, value) }
    fun build() = this

    /**
     * JvmOverloads gives Java callers a navigate with no argument; navigation, forward and execute
     * all end here.
     */
    @JvmOverloads
    fun navigate(callback: Callback? = null) = navigator.hostAndPath(url.orEmpty()).forward(callback)
    fun navigation() = navigate()
    fun forward() = navigate()
    fun execute(callback: Callback) = navigate(callback)
    fun intentCall(callback: BiCallback<Intent>) = navigator.hostAndPath(url.orEmpty()).forwardForIntent(callback)

    /**
     * Each factory wraps what the library's Router.with returns in a new Router, so no url carries
     * over from an earlier navigation.
     */
    companion object {
        @JvmStatic fun getInstance() = Router(com.xiaojinzi.component.impl.Router.with())
        @JvmStatic fun get() = getInstance()
        @JvmStatic fun create() = getInstance()
        @JvmStatic fun instance() = getInstance()
        @JvmStatic fun newIntent() = getInstance()
        @JvmStatic fun newRequest() = getInstance()
        @JvmStatic fun with() = getInstance()
        @JvmStatic fun with(context: Context) = Router(com.xiaojinzi.component.impl.Router.with(context))
    }
}

object RouterPath {
    object welfare {
        const val ACT_INCOME_DETAILS = "welfare/accountDetails"
        const val ACT_INVITE_DETAILS = "welfare/inviteDetails"
    }

    object ucenter {
        const val ACT_WITHDRAW = "mine/wallet/withdraw"
    }
}
