/*
 * Calls the repository's likeVideo for a sketch and shows a grey toast at the top when the result
 * is true. It then passes the integer it was given to onSuccess. LikeSketchCoroutine wraps this as
 * a suspend request block and ignores the scope it receives.
 */
package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope
import android.graphics.Color
import android.view.Gravity
import com.app.skit.data.models.SketchModel
import com.blankj.utilcode.util.ToastUtils

suspend private fun videoLikeCoroutine(
    viewModel: RecommendFragmentViewModel,
    sketch: SketchModel,
    currentIndex: Int,
    onSuccess: ((Int) -> Unit)?
) {
    viewModel.dataRepository.likeVideo(sketch.id, currentIndex) {
        if (it) {
            ToastUtils
                .make()
                .setBgColor(Color.parseColor("#434343"))
                .setGravity(Gravity.TOP, 0, 100)
                .setTextSize(13)
                .setTextColor(Color.WHITE)
                .show("追剧成功")
        }
        // This runs for both true and false results, so onSuccess alone does not show whether the
        // request succeeded.
        onSuccess?.invoke(currentIndex)
    }
}

/** [videoLikeCoroutine] as a request block (RecommendFragmentViewModel.toggleLike): 1 follows, 0 drops. */
internal class LikeSketchCoroutine(
    private val viewModel: RecommendFragmentViewModel,
    private val sketch: SketchModel,
    private val likeState: Int,
    private val onSuccess: ((Int) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * likeState fills the currentIndex slot, so likeVideo gets it and onSuccess receives the same
     * value back.
     */
    override suspend fun invoke(scope: CoroutineScope) = videoLikeCoroutine(viewModel, sketch, likeState, onSuccess)
}
