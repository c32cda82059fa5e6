/*
 * Opens the "video/play" route for a non-null sketch, adding its current drama id as
 * "anthology_id" when one exists, and once the router reports success binds that sketch to the
 * SkitVideoManager instance. A null model does nothing. Being a function object, it can be handed
 * over wherever a callback is expected.
 */
package com.app.skit.modules.mine.collect

import com.app.skit.data.models.SketchModel
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.support.CallbackAdapter
import app.skit.utils.SkitVideoManager

object PlayModelAction : (SketchModel?) -> Unit{
    override fun invoke(model: SketchModel?) {
        model?.let { sketch->
            if(sketch.currentDramaInfo != null) {
                Router.with().hostAndPath("video/play").putLong("anthology_id",sketch.currentDramaInfo!!.id).forward(object : CallbackAdapter() {
                    override fun onSuccess(result: RouterResult) {
                        // Binding happens only after navigation succeeds, so a failed route leaves
                        // the manager unchanged.
                        SkitVideoManager.getInstance()?.bindSketch(sketch)
                    }
                })
            }else{
                Router.with().hostAndPath("video/play").forward(object : CallbackAdapter() {
                    override fun onSuccess(result: RouterResult) {
                        SkitVideoManager.getInstance()?.bindSketch(sketch)
                    }
                })
            }
        }
    }
}
