package com.app.skit.modules.main.video.play

import android.graphics.Color
import com.blankj.utilcode.util.ToastUtils

class LikeResultCallback(
    private val viewModel: VideoPlayActivityViewModel2,
    private val callback: ((Int, Boolean) -> Unit)?,
    private val i: Int
) {
    operator fun invoke(it: Boolean) {
        // Like state follows the result, whether true or false.
        viewModel.likeLiveData.value = it
        // The toast appears only on success; callback runs for both outcomes.
        if (it) {
            ToastUtils.p()
                .r(Color.parseColor("#434343"))
                .w(48, 0, 100)
                .E(13)
                .D(-1)
                .O("追剧成功")
        }
        callback?.invoke(i, it)
    }
}
