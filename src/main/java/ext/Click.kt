package ext

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores clicks coming less than [interval] ms after the last one it
 * let through; a click runs [listener] and then [action].
 */
fun View.throttleClick(interval: Long = 500, listener: View.OnClickListener? = null, action: (View) -> Unit = {}) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        if (last == null || now - last!! >= interval) {
            last = now
            listener?.onClick(it)
            action(it)
        }
    }
}

fun View.throttleClickAction(interval: Long = 500, action: (View) -> Unit) = throttleClick(interval, action = action)
fun View.click(interval: Long = 500, action: (View) -> Unit) = throttleClick(interval, action = action)
fun View.clickNoRepeat(interval: Long = 500, listener: View.OnClickListener? = null, action: (View) -> Unit = {}) =
    throttleClick(interval, listener, action)
