package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import app.skit.utils.SkitVideoManager

/**
 * 剧集（Episode）选择回调类
 * 当用户在剧详情对话框中选择某一集时触发，负责处理视图切换及全局状态同步
 */
class EpisodeSelectCallback(
    private val activity: VideoPlayActivity,
) : (VideoAnthologyModel) -> Unit { // 继承自单参函数类型

    /**
     * 执行剧集选中逻辑
     * 功能包括：更新全局缓存数据、通过 ViewPager 跳转对应视频页
     * @param model 被点击的剧集模型对象
     */
    fun onEpisodeSelected(model: VideoAnthologyModel) {
        // 更新全局管理器中的当前播放剧集信息
        SkitVideoManager.peekInstance()?.updateAnthology(model)

        // 遍历当前数据列表，找到与点选目标 ID 一致的索引位置
        VideoPlayActivity.getListAdapterOf(activity).data.forEachIndexed { index, item ->
            if (item.id == model.id) {
                // 通过 ViewPager 切换（第二个参数为 false 表示不使用动画）
                activity.binding.viewPager.setCurrentItem(index, false)
                // 同步更新 Activity 维护的当前索引变量
                VideoPlayActivity.setCurrentIndexOf(activity, index)
            }
        }
    }

    /**
     * 函数式接口调用入口
     * @param model 传入的剧集模型
     */
    override fun invoke(model: VideoAnthologyModel) {
        // The manager is updated before the search. The loop does not stop at the first match, so
        // duplicate ids leave the last match as page and index. No match changes neither.
        onEpisodeSelected(model)
    }
}
