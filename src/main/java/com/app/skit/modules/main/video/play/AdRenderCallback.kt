package com.app.skit.modules.main.video.play

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 广告渲染回调处理类
 * 收到广告对象后，仅当其索引仍为当前页面索引时进行渲染
 */
class AdRenderCallback(
    private val index: Int, // 当前广告所在的索引位置
    private val activity: VideoPlayActivity, // 所属的播放页面实例
) : (TTNativeExpressAd) -> Unit { // 实现广告对象处理的函数类型接口

    /**
     * 广告渲染触发逻辑
     * 调用广告平台的渲染接口进行内容展示
     *
     * @param expressAd 准备好的广告对象实例
     */
    fun renderAd(expressAd: TTNativeExpressAd) {
        // 校验当前页面索引是否与广告位索引一致
        if (index != VideoPlayActivity.getCurrentPositionOf(activity)) {
            // 索引不一致时不执行渲染
            return
        }
        // 调用广告对象自带的渲染方法
        expressAd.render()
    }

    /**
     * 重载函数调用操作符实现，作为回调入口
     * @param expressAd 广告数据对象
     */
    override fun invoke(expressAd: TTNativeExpressAd) {
        // 触发广告渲染逻辑
        renderAd(expressAd)
    }
}
