package com.app.skit.modules.main.video.play

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.app.skit.data.models.AdsItem

/**
 * 广告请求结果监听类
 * 根据广告列表是否为空，切换页面或执行广告展示
 */
class AdRequestCallback(
    private val ads: List<AdsItem>, // 待展示的广告模型列表
    private val activity: VideoPlayActivity, // 关联的播放页面实例
    private val index: Int, // 当前广告所在的播放列表索引
    private val layout: FrameLayout, // 广告内容的容器布局
    private val view: AppCompatImageView, // 传给广告展示逻辑的图片视图
    private val flag: Boolean, // 传给广告展示逻辑的标识
    private val item: AdsItem, // 当前正在处理的广告项数据
) : (Int?, String?) -> Unit { // 继承自二参数的函数类型

    /**
     * 处理请求回应，根据广告列表是否为空来决定后续动作
     *
     * @param code 请求结果状态码
     * @param message 请求结果描述信息
     */
    fun onAdRequestResult(code: Int?, message: String?) {
        // code and message are never read. Only whether the ads list captured at construction is
        // empty decides the outcome. An empty list moves to index + 1 with no upper bound check
        // here.
        if (ads.isEmpty()) {
            // 广告列表为空时跳转到下一页
            VideoPlayActivity.moveToPageOf(activity, index + 1)
        } else {
            // 广告列表不为空时触发广告展示逻辑
            VideoPlayActivity.showAdsInSlotOf(activity, ads, index , layout, view, flag, item)
        }
    }

    /**
     * 函数调用接口实现，作为平台回调的入口
     *
     * @param code 状态码
     * @param message 状态描述
     */
    override fun invoke(code: Int?, message: String?) {
        // 触发广告结果处理逻辑
        onAdRequestResult(code, message)
    }
}
