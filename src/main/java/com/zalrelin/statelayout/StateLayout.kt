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

    private val states: List<StateHandler> by lazy { globalStateProvider?.states().orEmpty() }
    private val stateViews = LinkedHashMap<Class<*>, View>()
    private val contentVisibility = HashMap<View, Int>()
    private var showingContent = true

    /** Run by [onRetryClicked] when a state's retry view is clicked. */
    var onRetry: ViewCallback? = null

    fun getStateView(state: Class<out StateHandler>): View = stateViews.getOrPut(state) {
        val handler = states.firstOrNull { state.isInstance(it) }
            ?: throw IllegalArgumentException("${state.name} is not a state of the global state provider")
        LayoutInflater.from(context).inflate(handler.getLayoutId(), this, false).also {
            it.visibility = GONE
            addView(it)
            handler.onViewCreated(this, it)
        }
    }

    fun getState(state: Class<out StateHandler>) = getStateView(state)

    fun stateView(state: Class<out StateHandler>) = getStateView(state)

    fun showState(state: Class<out StateHandler>) {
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

    fun show(state: Class<out StateHandler>) = showState(state)

    fun showContent() {
        stateViews.values.forEach { it.visibility = GONE }
        if (!showingContent) {
            contentViews().forEach { it.visibility = contentVisibility[it] ?: VISIBLE }
            contentVisibility.clear()
            showingContent = true
        }
    }

    fun showSuccess() = showContent()

    /** The retry view [view] of a state was clicked. */
    fun onRetryClicked(view: View) {
        onRetry?.invoke(view)
    }

    private fun contentViews() = (0 until childCount).map(::getChildAt).filter { it !in stateViews.values }

    companion object {
        private var globalStateProvider: StateHandlerProvider? = null

        @JvmStatic
        fun setGlobalStateProvider(provider: StateHandlerProvider) {
            globalStateProvider = provider
        }
    }
}
