package com.app.skit.modules.theater.content

import android.app.Activity
import android.content.Context
import app.skit.utils.Navigator
import app.skit.utils.SkitVideoManager
import com.app.skit.data.models.SketchModel
import com.blankj.utilcode.util.ActivityUtils

/**
 * The play page (route video/play) as the theater lists open it: on the drama the list has just
 * bound to the player, at the stored episode [newest] when the drama has it, else at the episode
 * the drama says is its newest. [moduleType] is the list's source (1 hot, 2 theater, 3 rank).
 */
object TheaterPlayActivity {
    fun start(context: Context, data: SketchModel, newest: String, moduleType: Int = 2) {
        val sketch = SkitVideoManager.getInstance()?.sketch?.takeIf { it.id == data.id } ?: data
        val anthology = sketch.anthologyList.find { "${it.number}" == newest } ?: sketch.newestAnthology
        SkitVideoManager.getInstance()?.updateAnthology(anthology)
        Navigator.toVideoPlayForActivity(context as? Activity ?: ActivityUtils.getTopActivity(), moduleType)
    }
}
