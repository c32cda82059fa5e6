package com.app.skit.modules.main.video.play

import callback.ResultCallback
import router.RouterResult

/**
 * 登录请求结果回调处理类
 * 成功时不做任何处理
 */
class LoginResultCallback : ResultCallback() {

    /**
     * 请求成功的反馈
     *
     * @param response 结果数据
     */
    override fun onSuccess(response: RouterResult) {
        // 无需处理
    }
}
