/*
 * Hosts MineFragment in a bare AppCompatActivity and checks the profile, menu navigation, banner,
 * log-out and guest view. MineTest.start signs in a new WeChat user or sets up a guest before each
 * test opens the fragment, and MineTest.stop dismisses leftover dialogs and stops Koin after it.
 * Navigation is checked by reading the intent the shadow application recorded as started next.
 */
package com.app.skit.modules.mine

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.databinding.FragmentMineBindingImpl
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.mine.about.AboutUsActivity
import com.app.skit.modules.mine.collect.UserCollectActivity
import com.app.skit.modules.mine.history.VideoHistoryActivity
import com.app.skit.modules.mine.invite.InviteCodeActivity
import com.app.skit.modules.mine.settings.SettingsActivity
import com.app.skit.modules.mine.vip.UserVipActivity
import com.app.skit.modules.mine.wallet.income.IncomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /**
     * The login page is named by string, not by class reference.
     */
    private val login = "com.app.skit.modules.index.login.LoginActivity"

    @After
    fun tearDown() = MineTest.stop()

    private lateinit var host: AppCompatActivity

    private fun open(): FragmentMineBindingImpl {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its data binding exists when it is
        // returned.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        return mine.dataBinding as FragmentMineBindingImpl
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start; with
     * none started, the .component call fails on null.
     */
    private fun started() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.component!!.className

    @Test
    fun showsTheServersProfileAndEachMenuItemOpensItsPage() {
        MineTest.start()
        val mine = open()
        // Waits for the profile to arrive from the server before reading the button text.
        MineTest.until { mine.atvUserName.text.startsWith("微信用户") }
        assertEquals("退出登录", mine.btnLogin.text.toString())

        // Each binding view is paired with the page it must start; the binding names differ from
        // their destinations, for example logoutButton starts InviteCodeActivity.
        mapOf(mine.logoutButton to InviteCodeActivity::class, mine.walletLayoutView to IncomeActivity::class,
            mine.rechargeLayout to UserCollectActivity::class, mine.feedbackLayout to VideoHistoryActivity::class,
            mine.vipLayout to UserVipActivity::class, mine.settingsLayoutView to SettingsActivity::class,
            mine.serviceLayout to AboutUsActivity::class).forEach { (item, page) ->
            item.performClick()
            // Because started() removes the intent, each click is checked against its own start.
            assertEquals(page.java.name, started())
        }
    }

    @Test
    fun selectingTheMineTabLoadsTheServersBannerAlsoWithoutTheWelfareTab() {
        MineTest.start()
        // Set after start, because start clears AppStorage.
        AppStorage.getInstance().setBoolean("welfare", false)
        val mine = open()
        // Index 3 selects the Mine tab through the host's MainActivityViewModel.
        host.getViewModel<MainActivityViewModel>().setTabIndex(3)
        MineTest.until { mine.flBannerContainer.childCount > 0 }
    }

    @Test
    fun logOutAsksThenClearsTheSessionAndOpensLogin() {
        MineTest.start()
        open().btnLogin.performClick()
        // clickInDialog is false when no open dialog has the confirm button, so this also checks
        // that the prompt appeared.
        assertTrue(MineTest.clickInDialog(R.id.btnActionConfirm))
        assertEquals("", AppStorage.getInstance().token)
        assertEquals(login, started())
    }

    @Test
    fun aGuestSeesTheGuestViewAndLogsInForTheWalletAndVip() {
        MineTest.start(guest = true)
        val mine = open()
        assertEquals(View.VISIBLE, mine.testPlayView.visibility)
        assertEquals("开通会员", mine.atvVipAction.text.toString())
        mine.walletLayoutView.performClick()
        // Each started() reads only the intent from the click just before it.
        assertEquals(login, started())
        mine.vipLayout.performClick()
        assertEquals(login, started())
    }
}
