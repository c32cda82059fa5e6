package com.app.skit.modules.mine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.TestServer
import com.app.skit.data.AppStorage
import com.app.skit.data.repository.DataRepository
import com.pelnono.common.base.dialog.base.BaseDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Set-up of the Mine and Follow tests on the app as it starts (app.di.App: MMKV, the router, the
 * state layouts, Koin): the stand-in server, and a new WeChat user signed in (or a guest).
 */
object MineTest {
    private var users = 0
    val server get() = TestServer.server
    lateinit var repository: DataRepository

    fun start(guest: Boolean = false) {
        TestServer.start()
        AppStorage.getInstance().clear()
        repository = GlobalContext.get().get()
        if (guest) AppStorage.getInstance().isTestPlay = true
        else runBlocking {
            repository.loginByWechat("mine-${++users}", null, null, null, null) { AppStorage.getInstance().token = it!!.token!! }
        }
    }

    fun stop() {
        BaseDialog.showing.toList().forEach { it.dismiss() }
        stopKoin()
    }

    /** Runs the main looper until [done] holds: requests answer on IO threads. */
    fun until(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /** The row at [position] of [list], once the list has laid it out. */
    fun row(list: RecyclerView, position: Int): View {
        until { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** [root] and every view under it. */
    fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { v -> views(v).filterIsInstance<TextView>().joinToString(" ") { it.text } }

    /** The view [id] in the topmost dialog that shows one. */
    fun <T : View> dialogView(id: Int): T? = BaseDialog.showing.reversed().firstNotNullOfOrNull { it.findViewById(id) }

    /** Clicks the view [id] in the topmost dialog that shows one; false when none does. */
    fun clickInDialog(id: Int) = dialogView<View>(id)?.performClick() != null

    /** Signs in a second user and answers its invite code. */
    fun otherUsersInviteCode(): String = runBlocking {
        val mine = AppStorage.getInstance().token
        var code = ""
        repository.loginByWechat("other-${++users}", null, null, null, null) { AppStorage.getInstance().token = it!!.token!! }
        repository.userInfo { code = it!!.inviteCode!! }
        AppStorage.getInstance().token = mine
        code
    }
}
