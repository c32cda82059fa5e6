/*
 * Likes the anthology's sketch through the repository and posts the Boolean result to
 * likeLiveData. A styled toast is shown only when the result is true, and then the result is
 * forwarded to callback.
 */
package com.app.skit.modules.main.video.play

import android.graphics.Color
import android.view.Gravity
import com.app.skit.data.models.VideoAnthologyModel
import com.blankj.utilcode.util.ToastUtils

suspend fun VideoPlayActivityViewModel.likeAnthologyCall(
    anthology: VideoAnthologyModel,
    position: Int,
    callback: ((Boolean) -> Unit)? = null
) {
    getRepository().likeVideo(anthology.sketchId, position) {
        likeLiveData.value = it
        if (it) {
            // 提示：已追剧，在追剧中查看
            ToastUtils.make().setBgColor(Color.parseColor("#434343"))
                .setGravity(Gravity.TOP, 0, 100).setTextSize(13).setTextColor(Color.WHITE)
                .show("已追剧，请在追剧中查看")
        }

        // Runs on both outcomes, after the LiveData update and any toast.
        callback?.invoke(it)
    }
}
