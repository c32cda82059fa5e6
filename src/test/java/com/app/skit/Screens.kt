package com.app.skit

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the app's screens under Robolectric as the program joins them. */
object Screens {
    /** Lets main-looper time pass in 50 ms steps while the server calls run on their threads. */
    fun settle(ms: Long = 1000) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Starts the activities the app starts, until one of class [cls] is up (within [ms] of looper time). */
    fun <T : Activity> follow(cls: Class<T>, ms: Long = 30_000): T {
        val app = ApplicationProvider.getApplicationContext<Application>()
        repeat((ms / 50).toInt()) {
            settle(50)
            val intent = shadowOf(app).nextStartedActivity ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val next = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(next, intent).setup().get()
            if (cls.isInstance(activity)) return cls.cast(activity)!!
        }
        fail("${cls.simpleName} did not open")
        error("unreachable")
    }
}
