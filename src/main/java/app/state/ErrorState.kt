/*
 * Supplies an error layout and, each time its view is created, makes a click on the view R.id.X1
 * call the StateLayout's onRetryClicked; the class is open for subclassing.
 */
package app.state

import android.view.View
import android.widget.LinearLayout
import com.zalrelin.statelayout.StateLayout
import com.zalrelin.statelayout.StateHandler
import com.app.skit.R

open class ErrorState : StateHandler {

    override fun getLayoutId() = R.layout.L0

    override fun onViewCreated(stateLayout: StateLayout, stateView: View) {
        val retry = stateView.findViewById<LinearLayout>(R.id.X1)
        retry.setOnClickListener { view ->
            stateLayout.onRetryClicked(view)
        }
    }
}
