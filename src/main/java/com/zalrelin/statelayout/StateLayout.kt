package com.zalrelin.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * Shows either its own children (the content) or one state view (loading, empty, error...) in their
 * place. The states come from the global provider; a state's view is inflated on first use, and the
 * content children get back their own visibility when the content shows again.
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val states: List<g_2> by lazy { globalStateProvider?.a().orEmpty() }
    private val stateViews = LinkedHashMap<Class<*>, View>()
    private val contentVisibility = HashMap<View, Int>()
    private var showingContent = true

    /** Run by [l] when a state's retry view is clicked. */
    var onRetry: ViewCallback? = null

    fun getStateView(state: Class<out g_2>): View = stateViews.getOrPut(state) {
        val handler = states.firstOrNull { state.isInstance(it) }
            ?: throw IllegalArgumentException("${state.name} is not a state of the global state provider")
        LayoutInflater.from(context).inflate(handler.getLayoutId(), this, false).also {
            it.visibility = GONE
            addView(it)
            handler.a(this, it)
        }
    }

    fun getState(state: Class<out g_2>) = getStateView(state)

    fun stateView(state: Class<out g_2>) = getStateView(state)

    fun p(state: Class<out g_2>) = getStateView(state)

    fun showState(state: Class<out g_2>) {
        val shown = getStateView(state)
        if (showingContent) {
            contentViews().forEach {
                contentVisibility[it] = it.visibility
                it.visibility = GONE
            }
            showingContent = false
        }
        stateViews.values.forEach { it.visibility = if (it === shown) VISIBLE else GONE }
    }

    fun show(state: Class<out g_2>) = showState(state)

    fun H(state: Class<out g_2>) = showState(state)

    fun showContent() {
        stateViews.values.forEach { it.visibility = GONE }
        if (!showingContent) {
            contentViews().forEach { it.visibility = contentVisibility[it] ?: VISIBLE }
            contentVisibility.clear()
            showingContent = true
        }
    }

    fun showSuccess() = showContent()

    fun D() = showContent()

    /** The retry view [view] of a state was clicked. */
    fun l(view: View) {
        onRetry?.invoke(view)
    }

    private fun contentViews() = (0 until childCount).map(::getChildAt).filter { it !in stateViews.values }

    companion object {
        private var globalStateProvider: n_2? = null

        @JvmStatic
        fun setGlobalStateProvider(provider: n_2) {
            globalStateProvider = provider
        }
    }
}
