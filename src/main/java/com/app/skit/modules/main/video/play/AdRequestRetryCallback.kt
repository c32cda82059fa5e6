package com.app.skit.modules.main.video.play

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.app.skit.data.models.AdsItem

/**
 * 广告请求回调处理类（状态码为非空整型）
 * 根据广告列表是否为空，切换页面或执行广告展示
 */
class AdRequestRetryCallback(
    private val ads: List<AdsItem>, // 待展示的广告数据列表
    private val activity: VideoPlayActivity, // 所属的播放页面引用
    private val index: Int, // 当前广告的索引位置
    private val layout: FrameLayout, // 广告挂载的父容器
    private val view: AppCompatImageView, // 传给广告展示逻辑的图片视图
    private val flag: Boolean, // 传给广告展示逻辑的标识
    private val item: AdsItem, // 当前正在请求的特定广告项
) : (Int, String?) -> Unit { // 定义参数为整型与字符串的接口实现

    /**
     * 处理请求的结果
     * 根据返回的广告列表是否有效，决定是展示广告还是执行页面跳转
     *
     * @param code 请求的状态码
     * @param message 请求的描述信息
     */
    fun onAdRequestRetryResult(code: Int, message: String?) {
        // This works like AdRequestCallback but takes a non-null code. Code and message are
        // ignored, so the branch depends only on the ads list captured when this callback was
        // built.
        if (ads.isEmpty()) {
            // 没有可用的广告内容，则直接执行页面切换
            VideoPlayActivity.moveToPageOf(activity, index + 1)
        } else {
            // 获取到有效的广告数据，触发展示渲染流程
            VideoPlayActivity.showAdsInSlotOf(activity, ads, index, layout, view, flag, item)
        }
    }

    /**
     * 函数式接口的调用入口
     *
     * @param code 状态码
     * @param message 状态描述
     */
    override fun invoke(code: Int, message: String?) {
        // 调用逻辑处理方法
        onAdRequestRetryResult(code, message)
    }
}
