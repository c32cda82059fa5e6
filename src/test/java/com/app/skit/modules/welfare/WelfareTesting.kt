package com.app.skit.modules.welfare

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.skit.TestServer
import com.app.skit.data.AppStorage
import com.app.skit.data.models.IncomeBalanceModel
import com.app.skit.data.repository.DataRepository
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.UUID

/** Accounts on the stand-in server, and waiting for the app's background work, for the welfare tests. */
internal object WelfareTesting {
    val server get() = TestServer.start()
    val repository: DataRepository get() = GlobalContext.get().get()

    /** Logs a new account in by WeChat (so its openid is bound, its phone not), on a device that kept nothing. */
    fun logIn(openId: String = "wx-" + UUID.randomUUID(), inviteCode: String? = null): String = runBlocking {
        // Dialogs open on the top activity: not one an earlier test left behind.
        ActivityUtils.finishAllActivities()
        AppStorage.getInstance().clear()
        var token = ""
        repository.loginByWechat(openId, null, null, inviteCode, null) { token = it!!.token!! }
        AppStorage.getInstance().token = token
        AppStorage.getInstance().setBoolean("welfare", true)
        token
    }

    fun balance(): IncomeBalanceModel = runBlocking {
        var balance: IncomeBalanceModel? = null
        repository.getIncomeBalance { balance = it }
        balance!!
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the last toast (utilcode's ToastUtils may show it in a view of its own). */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString(" ") }

    /** Runs the main looper (its clock too) until [done], failing after [seconds] of real time. */
    fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }
}
