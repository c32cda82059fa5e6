package com.app.skit.modules.main.video.play

import dialog.VideoSpeedDialog

/**
 * 倍速选项弹出对话框动作
 * 负责构建并展示可选播放速度的对话框列表
 */
class SpeedDialogAction(
    private val activity: VideoPlayActivity,
) : () -> Unit {

    /**
     * 执行倍速选择对话框的初始化和显示
     * 逻辑流程：
     * 1. 读取当前 ViewModel 中记录的倍速值，作为列表的默认选中项
     * 2. 构建并显示倍速选择对话框
     */
    override fun invoke() {
        // speedLiveData.value may be null before any selection and is passed as is. The activity
        // does not keep this dialog.
        VideoSpeedDialog.Builder(
            activity, // 当前 Activity 实例
            activity.viewModel.speedLiveData.value, // 当前记录的播放速率
            SpeedSelectCallback(activity) // 传入选择后的处理回调实现类
        ).show()
    }
}
