/*
 * Sets up an inviter and an invited friend on the test server, then checks the inviter's screens.
 * The inviter logs in first and its token is kept. The invite code is cut from its link, and the
 * friend logs in with it. Because logIn clears storage, the friend becomes the current user and
 * accepts and completes task 4. The inviter's token is then put back before InviteDetailsActivity
 * and AccountDetailsActivity are built, so both load the inviter's data.
 */
package com.app.skit.modules.welfare.invite

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.app.skit.R
import com.app.skit.TestServer
import com.app.skit.data.AppStorage
import com.app.skit.modules.welfare.WelfareTesting
import com.app.skit.modules.welfare.WelfareTesting.texts
import com.app.skit.modules.welfare.WelfareTesting.waitFor
import com.app.skit.modules.welfare.account.AccountDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The inviter's invite details and income details once an invited friend earns. */
@RunWith(RobolectricTestRunner::class)
class InviteDetailsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.start() }
    }

    @After fun tearDown() { stopKoin() }

    @Test
    fun listTheInvitedFriendAndTheCommission() {
        val inviter = WelfareTesting.logIn()
        val repository = WelfareTesting.repository
        // runBlocking returns only after getInviteLink completes, and link is read after that; if
        // "code=" is absent, substringAfter returns the whole link.
        val code = runBlocking { var link = ""; repository.getInviteLink { link = it }; link.substringAfter("code=") }
        // The friend joins with the code and completes a 0.3 task; the inviter earns 10 % of it.
        WelfareTesting.logIn(inviteCode = code)
        // acceptTask's callback gives the task id that completeTask needs, so the two calls must
        // stay in this order.
        runBlocking { var task = 0; repository.acceptTask(4) { task = it }; repository.completeTask(task) {} }
        AppStorage.getInstance().token = inviter

        val details = Robolectric.buildActivity(InviteDetailsActivity::class.java).setup().get()
        waitFor("the head count") { details.findViewById<TextView>(R.id.tvFriendCount).text == "好友人数 1" }
        // The friend's row is recognised by any text made only of digits, not by a name.
        waitFor("the friend") { texts(details.window.decorView).any { it.matches(Regex("\\d+")) } }
        details.findViewById<ViewPager2>(R.id.viewPager2).currentItem = 1
        // Page 1 of the pager lists the commission: 10 % of the friend's 0.3 task is 0.03.
        waitFor("the commission") { "0.03" in texts(details.window.decorView) }

        val account = Robolectric.buildActivity(AccountDetailsActivity::class.java).setup().get()
        // The same 0.03 must also appear as an income record on the account details page.
        waitFor("the income record") { "0.03" in texts(account.window.decorView) }
    }
}
