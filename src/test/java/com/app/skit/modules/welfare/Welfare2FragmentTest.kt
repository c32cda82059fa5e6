/*
 * Runs the welfare tab inside a bare FragmentActivity for a new account from WelfareTesting.logIn.
 * The test server starts once per class, and Koin is stopped after each test. openWelfareTab logs
 * in first, then adds Welfare2Fragment and sets tab 2 on the activity's MainActivityViewModel. The
 * tests cover the balance and task list with a paid ad, an ad page left through its back button,
 * the sign-in section moving from guest to user data after a token change, and copying and sharing
 * the invite link. Every wait goes through waitFor, which idles the main looper 100 ms per round
 * while server calls run.
 */
package com.app.skit.modules.welfare

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.R
import com.app.skit.TestServer
import com.app.skit.data.AppStorage
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.welfare.WelfareTesting.lastToast
import com.app.skit.modules.welfare.WelfareTesting.texts
import com.app.skit.modules.welfare.WelfareTesting.waitFor
import com.app.skit.modules.welfare.ads.AdsVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The welfare tab against the server, in an activity of its own that selects it as the
 * main screen does (tab 2 of the shared MainActivityViewModel).
 */
@RunWith(RobolectricTestRunner::class)
class Welfare2FragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.start() }
    }

    @After fun tearDown() { stopKoin() }

    private fun openWelfareTab(): ActivityController<FragmentActivity> {
        // The login must come before the host is built, because logIn finishes all activities and
        // clears storage; done later, it would finish this host.
        WelfareTesting.logIn()
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow attaches the fragment at once, so its views exist when the tab index is set on
        // the next line.
        main.get().supportFragmentManager.beginTransaction().add(android.R.id.content, Welfare2Fragment()).commitNow()
        main.get().getViewModel<MainActivityViewModel>().setTabIndex(2)
        return main
    }

    @Test
    fun showsBalanceAndTasksAndPaysForAWatchedAd() {
        val main = openWelfareTab()
        val tasks = main.get().findViewById<RecyclerView>(R.id.rvTaskList)
        // A new account is expected to get two tasks from the server, and its zero balance is
        // shown as 0.00.
        waitFor("the server's tasks") { tasks.adapter?.itemCount == 2 }
        waitFor("the balance") { "0.00" in texts(main.get().window.decorView) }

        // Once a day the cash-reward pop-up offers the tasks; its second one is an mp4 ad worth 0.5.
        waitFor("the cash-reward pop-up") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // The pop-up's rows are laid out on the looper, so the second view holder can be null
        // until the wait lets layout run.
        waitFor("its rows") { popup.findViewHolderForAdapterPosition(1) != null }
        popup.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.o2).performClick()
        // nextStartedActivity takes the oldest recorded start since the last read, so it has to be
        // read right after the click.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AdsVideoActivity::class.java.name, intent.component!!.className)

        // Watching it 15 s completes the task: the server pays, the tab shows it on return.
        Robolectric.buildActivity(AdsVideoActivity::class.java, intent).setup()
        // waitFor advances the looper clock 100 ms per round, so the ad's 15 s pass on that clock;
        // 90 s is the real-time limit, instead of the default 20.
        waitFor("the reward", 90) { ShadowDialog.getLatestDialog()?.let { "0.5元已放入您的钱包" in texts(it.window!!.decorView) } == true }
        // The server's balance is checked before the tab, so a failure here separates a missing
        // payment from a stale display.
        assertEquals("0.50", WelfareTesting.balance().balance)
        main.pause().resume()
        waitFor("the new balance") { "0.50" in texts(main.get().window.decorView) }
    }

    @Test
    fun anAdWhoseVideoCannotPlayCanBeLeft() {
        WelfareTesting.logIn()
        // The ad JSON names a gif as its video link; only that the back button finishes the
        // activity is asserted.
        val intent = Intent(RuntimeEnvironment.getApplication(), AdsVideoActivity::class.java)
            .putExtra("ad", """{"id":4,"encryptM3u8Link":"ad.gif"}""")
        val ads = Robolectric.buildActivity(AdsVideoActivity::class.java, intent).setup().get()
        ads.dataBinding.btnBack.performClick()
        assertTrue(ads.isFinishing)
    }

    @Test
    fun signInSectionTakesTheUsersDataAfterALogin() {
        // A guest opens the tab, then signs in; the reused main screen selects the tab again.
        val token = WelfareTesting.logIn()
        // The token from logIn is kept, then cleared so the fragment first loads as a guest;
        // restoring it and selecting tab 2 again must bring in the user's data.
        AppStorage.getInstance().token = ""
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        main.get().supportFragmentManager.beginTransaction().add(android.R.id.content, Welfare2Fragment()).commitNow()
        val tabs = main.get().getViewModel<MainActivityViewModel>().apply { setTabIndex(2) }
        waitFor("the guest's sign data") { "已看 0/5" in texts(main.get().window.decorView) }
        AppStorage.getInstance().token = token
        // The same index is set again, so the test depends on a repeated selection still reaching
        // the fragment.
        tabs.setTabIndex(2)

        // The user's coin-watch video plays.
        val coinWatch = main.get().findViewById<View>(R.id.btnCheckDetails5)
        // The click is inside the wait and repeated each round, so an early click that starts
        // nothing is retried; each round uses up one recorded start.
        waitFor("the coin-watch video") {
            coinWatch.performClick()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == AdsVideoActivity::class.java.name
        }
    }

    @Test
    fun copiesAndSharesTheInviteLink() {
        val main = openWelfareTab()
        main.get().findViewById<View>(R.id.btnCopy).let { copy ->
            waitFor("the invite link") {
                // Like the coin-watch button, copy is clicked each round until the clipboard holds
                // a link with an invite code.
                copy.performClick()
                (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .primaryClip?.getItemAt(0)?.text?.contains("/invite?code=") == true
            }
        }
        // The toast is checked only after the clipboard wait, so it comes from a copy that worked.
        assertEquals("复制成功", lastToast())
        main.get().findViewById<View>(R.id.btnInvite).performClick()
        // The share picker counts as open once the latest dialog holds a view with id button1.
        waitFor("the share picker") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.button1) != null }
    }
}
