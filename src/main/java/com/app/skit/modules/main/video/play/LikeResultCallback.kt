/*
 * Applies a like result: publishes it to likeLiveData, shows a top-of-screen toast only on
 * success, then reports likeType with the result to the optional callback.
 */
package com.app.skit.modules.main.video.play

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils

class LikeResultCallback(
    private val viewModel: VideoPlayActivityViewModel2,
    private val callback: ((Int, Boolean) -> Unit)?,
    private val likeType: Int
) {
    operator fun invoke(it: Boolean) {
        viewModel.likeLiveData.value = it
        if (it) {
            ToastUtils.make()
                .setBgColor(Color.parseColor("#434343"))
                .setGravity(Gravity.TOP, 0, 100)
                .setTextSize(13)
                .setTextColor(-1)
                .show("追剧成功")
        }
        // likeType is the num that was sent with the request.
        callback?.invoke(likeType, it)
    }
}
