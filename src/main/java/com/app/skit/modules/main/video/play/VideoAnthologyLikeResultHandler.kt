/*
 * Handles a like result: stores it in the model's likeLiveData, shows a dark toast near the top
 * only when it is true, then forwards it to the optional onResult.
 */
package com.app.skit.modules.main.video.play

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils

internal class VideoAnthologyLikeResultHandler(
    private val model: VideoPlayActivityViewModel2,
    private val onResult: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        model.likeLiveData.value = result
        if (result) {
            ToastUtils.make()
                .setBgColor(Color.parseColor("#434343"))
                .setGravity(Gravity.TOP, 0, 100)
                .setTextSize(13)
                .setTextColor(Color.WHITE)
                .show("已追剧，请在追剧中查看")
        }
        // Called last, after likeLiveData already holds the result.
        onResult?.invoke(result)
    }
}
