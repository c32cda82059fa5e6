// Stand-in for JPush (not served here): no push service; a broadcast to the receiver (extras title, content, extras; opened=true once tapped) stands for one.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val message = NotificationMessage(intent.getStringExtra("title"), intent.getStringExtra("content"), intent.getStringExtra("extras"))
        if (intent.getBooleanExtra("opened", false)) onNotifyMessageOpened(context, message) else onNotifyMessageArrived(context, message)
    }

    open fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {}

    open fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {}
}
