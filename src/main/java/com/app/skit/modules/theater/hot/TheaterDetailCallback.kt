package com.app.skit.modules.theater.hot

import com.app.skit.data.models.SketchModel
import com.app.skit.modules.theater.content.TheaterPlayActivity

/** Opens a drama of the hot list playing, at its stored episode [newest], once its details are bound. */
class TheaterDetailCallback(
    private val newest: Int,
    private val data: SketchModel,
    private val fragment: NewHotFragment
) : (SketchModel) -> Unit {
    override fun invoke(details: SketchModel) =
        TheaterPlayActivity.start(fragment.requireContext(), data, newest.toString(), 1)
}
