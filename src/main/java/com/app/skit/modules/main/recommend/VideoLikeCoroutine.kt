package com.app.skit.modules.main.recommend

import android.graphics.Color
import com.app.skit.data.models.SketchModel
import com.blankj.utilcode.util.ToastUtils

suspend private fun videoLikeCoroutine(
    viewModel: RecommendFragmentViewModel,
    sketch: SketchModel,
    currentIndex: Int,
    onSuccess: ((Int) -> Unit)?
) {
    viewModel.dataRepository.likeVideo(sketch.id, currentIndex) {
        // The toast shows only when the callback reports true.
        if (it) {
            ToastUtils
                .p()
                .r(Color.parseColor("#434343"))
                .w(48, 0, 100)
                .E(13)
                .D(Color.WHITE)
                .O("追剧成功")
        }
        // Runs whether or not the like succeeded, always with the original index.
        onSuccess?.invoke(currentIndex)
    }
}
