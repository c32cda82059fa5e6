/*
 * Shares a sketch to the chosen platform as a web page with a thumbnail. It passes three callbacks
 * that set the share dialog flag to true, run the share reward for the sketch, and set the flag to
 * false.
 */
package com.app.skit.modules.main.recommend

import app.ui.ShareTool
import com.app.skit.data.models.SketchModel
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareMediaHandler(
    private val sketch: SketchModel,
    private val viewModel: RecommendFragmentViewModel,
) : (SHARE_MEDIA) -> Unit {

    override fun invoke(it: SHARE_MEDIA) {
        // Only the WeChat moments target gets the longer promotional title built around the sketch
        // name; every other platform gets the bare name, and a null remark or weblink is sent as
        // an empty string.
        val title = if (it == SHARE_MEDIA.WEIXIN_CIRCLE) {
            "我正在看${sketch.name}，你一定别错过这个好看的短剧"
        } else {
            sketch.name
        }
        ShareTool.getInstanceLazy().shareWebPageWithThumb(
            title,
            sketch.thumb,
            sketch.remark ?: "",
            sketch.weblink ?: "",
            it,
            { viewModel.showShareDialog.setValue(true) },
            { viewModel.execShareReward(sketch) },
            { viewModel.showShareDialog.setValue(false) },
        )
    }
}
