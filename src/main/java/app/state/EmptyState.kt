package app.state

import com.zalrelin.statelayout.g_2
import com.app.skit.R

class EmptyState : g_2 {

    override fun getLayoutId() = R.layout.I0
}
