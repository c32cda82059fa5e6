/*
 * Sends the push broadcast action with the app's category and package twice, first not opened and
 * then opened. It then reads the receiver's log lines: their first words must name the arrived and
 * opened callbacks in that order, and both lines must carry the title and content that were sent.
 */
package com.app.skit.jpush

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** A push message, broadcast as the push service does, reaches the receiver the manifest declares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyJPushReceiverTest {
    @Test
    fun arrivedAndOpenedNotificationsReachTheReceiver() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // setPackage limits delivery to this app's own receivers.
        fun push(opened: Boolean) = app.sendBroadcast(
            Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").addCategory("com.app.skit").setPackage(app.packageName)
                .putExtra("title", "新剧上线").putExtra("content", "第1集").putExtra("opened", opened)
        )
        push(false)
        push(true)
        // Delivers the queued broadcasts on the main looper before the log is read.
        shadowOf(Looper.getMainLooper()).idle()

        val lines = ShadowLog.getLogsForTag("MyJPushReceiver").map { it.msg }
        assertEquals(listOf("onNotifyMessageArrived", "onNotifyMessageOpened"), lines.map { it.substringBefore(" ") })
        assertEquals(2, lines.count { "新剧上线" in it && "第1集" in it })
    }
}
