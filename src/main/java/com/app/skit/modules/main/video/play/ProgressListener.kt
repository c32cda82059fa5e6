package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8Model
import com.app.skit.widgets.TheaterVideoPlayer

/**
 * 视频播放进度监听器
 * 用于监听 TheaterVideoPlayer 的拖动进度，并触发对应视频片段（TS）的预下载
 */
class ProgressListener(
    private val model: M3U8Model,                   // 当前视频的流媒体详细信息模型
    private val activity: VideoPlayActivity         // 绑定的 Activity 实例
) : TheaterVideoPlayer.OnProgressChangedListener {

    /**
     * 进度改变回调逻辑
     * 当用户拖动进度条时，定位至目标时间点所在的 M3U8 分片并下载
     *
     * @param currentTime 当前播放时间点
     * @param totalTime 第二个进度参数
     * @param fromUser 是否由用户手动触发
     */
    override fun onProgress(currentTime: Int, totalTime: Long, fromUser: Boolean) {
        // 仅针对用户主动拖动进度的动作进行处理
        if (!fromUser) return

        // 获取所有的视频分片列表（TS 文件），若为空则置为空列表
        val allTsList = model.tsList.orEmpty()
        // Both ends are inclusive, so a boundary time matches the earlier segment first. With
        // segments 0–10 and 10–20, time 10 picks the first. No match or an empty list downloads
        // nothing, and totalTime is unused.
        val time = currentTime.toFloat()

        // 遍历所有分片，找出当前目标进度时间点所在的哪一个分片
        allTsList.firstOrNull { ts ->
            ts.start <= time && time <= ts.end
        }?.let { targetTs ->
            // 调用 ViewModel 触发该分片的下载任务
            activity.viewModel.downloadTsSegment(
                model.basePath,                     // 流媒体 基础路径
                model.parentFileName.orEmpty(),     // 父级文件名
                targetTs                            // 包含起始时间的分片实体
            )
        }
    }
}
