package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import app.skit.utils.SkitVideoManager

/**
 * 剧集收藏状态变更回调类
 * 用于处理 ViewModel 层反馈回来的收藏操作结果，并同步更新各级 UI 及全局管理器
 */
class CollectCallback(
    private val model: VideoAnthologyModel, // 被操作的目标剧集模型
    private val activity: VideoPlayActivity, // 宿主 Activity 引用
    private val index: Int, // 当前剧集在播放列表中的索引，用于局部刷新
) : (Int, Boolean) -> Unit { // 声明为双参数的函数类型：(收藏状态, 全局是否收藏中)

    /**
     * 执行状态更新逻辑
     * 逻辑说明：
     * 1. 同步更新本地模型状态
     * 2. 触发 RecyclerView 特定 Item 的局部刷新（Payload 100）
     * 3. 更新全局视频缓存管理器的状态
     *
     * @param collected 当前剧集的本地收藏状态
     * @param isStarring 动作成功后的全局收藏标识
     */
    fun onCollectChanged(collected: Int, isStarring: Boolean) {
        // 更新模型属性
        model.collected = collected
        // 仅刷新列表中的特定项，带上自定义 Payload
        VideoPlayActivity.getListAdapterOf(activity).notifyItemChanged(index, 100)
        // 同步更新全局管理单例中的收藏标记
        SkitVideoManager.peekInstance()?.updateStarStatus(isStarring)
    }

    /**
     * 函数式接口调用实现
     * @param p1 收藏值
     * @param p2 布尔标记
     */
    override fun invoke(p1: Int, p2: Boolean) {
        // The first value is written to model.collected as given. Only the row at index is
        // refreshed, with payload 100, so the adapter's partial bind must handle 100. index is
        // fixed when the action is built.
        onCollectChanged(p1, p2)
    }
}
