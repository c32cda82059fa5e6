package app.state

import android.view.View
import android.widget.LinearLayout
import com.zalrelin.statelayout.StateLayout
import com.zalrelin.statelayout.g_2
import com.app.skit.R

open class ErrorState : g_2 {

    override fun getLayoutId() = R.layout.L0

    override fun a(stateLayout: StateLayout, stateView: View) {
        val retry = stateView.findViewById<LinearLayout>(R.id.X1)
        retry.setOnClickListener { view ->
            stateLayout.l(view)
        }
    }
}
