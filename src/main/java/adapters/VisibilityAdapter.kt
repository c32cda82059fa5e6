package adapters

import android.view.View
import androidx.databinding.BindingAdapter

/** Data-binding adapter: a true value shows the view, false removes it (GONE). */
object VisibilityAdapter {
    @JvmStatic
    @BindingAdapter("visible")
    fun bindVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = bindVisibility(view, visible)
}
