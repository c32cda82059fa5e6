package com.app.skit.modules.mine.collect

import com.app.skit.data.models.SketchModel
import lc.c0_2
import lc.t_2
import sc.e_2
import app.skit.utils.SkitVideoManager

object PlayModelAction : (SketchModel?) -> Unit{
    override fun invoke(model: SketchModel?) {
        model?.let { sketch->
            if(sketch.currentDramaInfo != null) {
                // anthology_id is sent only when currentDramaInfo is set. Otherwise the same route
                // is called without it.
                t_2.l().s0("video/play").e0("anthology_id",sketch.currentDramaInfo!!.id).p(object : e_2() {
                    override fun onSuccess(result: c0_2) {
                        // Binding happens only on success, and is skipped if getInstance returns
                        // null.
                        SkitVideoManager.getInstance()?.bindSketch(sketch)
                    }
                })
            }else{
                t_2.l().s0("video/play").p(object : e_2() {
                    override fun onSuccess(result: c0_2) {
                        SkitVideoManager.getInstance()?.bindSketch(sketch)
                    }
                })
            }
        }
    }
}
