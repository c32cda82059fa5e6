/*
 * Signs a new account in for the day through WelfareTaskViewModel, taken from Koin, and checks the
 * server's coin balance each time. The first signIn marks today selected and leaves 10 coins. A
 * second signIn the same day only shows up as a requestError message; it must not call the
 * callback or change the balance.
 */
package com.app.skit.modules.welfare.task

import com.app.skit.TestServer
import com.app.skit.modules.welfare.WelfareTesting
import com.app.skit.modules.welfare.WelfareTesting.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The daily sign-in of the welfare tab's sign-in page, through its view model. */
@RunWith(RobolectricTestRunner::class)
class WelfareTaskViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.start() }
    }

    @After fun tearDown() { stopKoin() }

    @Test
    fun signsInOnceADay() {
        WelfareTesting.logIn()
        val viewModel = GlobalContext.get().get<WelfareTaskViewModel>()
        val errors = mutableListOf<String?>()
        // Errors are collected from the start, so the final one-item list also shows that the
        // first sign-in raised none.
        viewModel.uiChange.requestError.observeForever { errors += it.msg }
        viewModel.refreshSignData()
        waitFor("the sign-in days") { viewModel.signLiveData.value != null }
        // single throws if the sign list flags no day, or more than one, as today.
        fun today() = viewModel.signLiveData.value!!.signList!!.single { it.isToday }
        // A new account must not have signed in yet, or the test would prove nothing.
        check(!today().selected)

        var signed = 0
        viewModel.signIn { signed++ }
        waitFor("the sign-in") { signed == 1 && today().selected }
        assertEquals("10", WelfareTesting.balance().coinBalance)

        // A second sign-in on the same day is refused, and earns nothing.
        viewModel.signIn { signed++ }
        // The refusal comes back asynchronously, so the count and balance are checked only after
        // the error has arrived.
        waitFor("the refusal") { errors.isNotEmpty() }
        assertEquals(listOf("今日已签到"), errors)
        assertEquals(1, signed)
        assertEquals("10", WelfareTesting.balance().coinBalance)
    }
}
