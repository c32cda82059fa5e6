package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A dialog built by [build] over the activity on top at first use, and reused for every later
 * show and dismiss until that activity is destroyed; the next use then builds a new one.
 */
class TopActivityDialog<T : Any>(private val build: () -> T) : ReadOnlyProperty<Any?, T> {
    private var dialog: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = dialog ?: build().also { built ->
        dialog = built
        (ActivityUtils.getTopActivity() as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialog === built) dialog = null
        })
    }
}
