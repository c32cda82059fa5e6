package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoSpeedModel

/**
 * 倍速回调处理类
 * 当用户在倍速对话框中选择特定的播放倍数后，负责同步更新配置并调整播放器速率
 */
class SpeedSelectCallback(
    private val activity: VideoPlayActivity, // 持有主页面实例，用于访问播放器和 ViewModel
) : (VideoSpeedModel) -> Unit {

    /**
     * 处理速度选择逻辑
     * 1. 更新 ViewModel 中的速度状态
     * 2. 直接更新播放器的实时播放速度
     * @param pickModel 用户选中的速度选项模型
     */
    fun onSpeedSelected(pickModel: VideoSpeedModel) {
        // 同步更新速度 LiveData 数据
        activity.viewModel.speedLiveData.value = pickModel

        // 调用底层播放器的方法，传入新的倍数值
        VideoPlayActivity.getTheaterPlayerOf(activity)?.setSpeed(pickModel.value, false)
    }

    /**
     * 兼容函数式语法的调用触发点
     * @param pickModel 用户点选的模型
     */
    override fun invoke(pickModel: VideoSpeedModel) {
        // LiveData value assignment must happen on the main thread. The LiveData is always
        // updated, but the player speed changes only when a player exists.
        onSpeedSelected(pickModel)
    }
}
