/*
 * Receives JPush notification callbacks; on arrival and on opening, each runs the base class
 * handling first and then logs the message at error level.
 */
package com.app.skit.jpush

import android.content.Context
import android.util.Log
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

class MyJPushReceiver : JPushMessageReceiver() {
    /**
     * 处理通知接收到的事件
     */
    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)

        Log.e("MyJPushReceiver", "onNotifyMessageArrived message: $message")
    }

    /**
     * 处理通知打开后的事件
     */
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)

        Log.e("MyJPushReceiver", "onNotifyMessageOpened message: $message")
    }
}
