/*
 * Success handler for a details fetch: ignores a null model, otherwise binds it to
 * SkitVideoManager and passes it unchanged to the callback.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SketchModel
import app.skit.utils.SkitVideoManager

internal class DetailsCallback internal constructor(
    private val callback: ((SketchModel) -> Unit)?
) : (SketchModel?) -> Unit {
    override fun invoke(p1: SketchModel?) {
        p1 ?: return
        SkitVideoManager.instance()?.bindSketch(p1)
        callback?.invoke(p1)
    }
}
