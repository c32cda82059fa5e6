/*
 * Tests the wallet screens against the server. setUp signs in and saves ad-watch data, so the
 * server holds one coin record and one cash record. The income test waits for each record tab to
 * list one row, checks the 0.50 balance, and checks that withdraw opens WithdrawActivity. The
 * withdraw test binds a mobile number through the SMS dialog, withdraws, and reads the amount back
 * from WithdrawHistoryActivity.
 */
package com.app.skit.modules.mine.wallet

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.app.skit.R
import com.app.skit.databinding.LayoutItemWithdrawHistoryBinding
import com.app.skit.modules.mine.MineTest
import com.app.skit.modules.mine.wallet.history.WithdrawHistoryActivity
import com.app.skit.modules.mine.wallet.income.IncomeActivity
import com.app.skit.modules.mine.wallet.income.cash.CashRecordFragment
import com.app.skit.modules.mine.wallet.income.coin.CoinRecordFragment
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        MineTest.start()
        // A coin record (sign-in) and a cash record (a bonus video: 0.5 yuan) on the server.
        runBlocking {
            MineTest.repository.signIn {}
            MineTest.repository.saveWatchAdData("standin-reward-3", "30", 3) {}
        }
    }

    @After
    fun tearDown() = MineTest.stop()

    @Test
    fun incomeListsTheServersCoinAndCashRecords() {
        val income = Robolectric.buildActivity(IncomeActivity::class.java).setup().get()
        // A lambda, so each poll reads the fragment manager's current list and sees fragments the
        // pager adds later.
        val fragments = { income.supportFragmentManager.fragments }
        MineTest.until { fragments().filterIsInstance<CoinRecordFragment>().any { it.rows().itemCount == 1 } }
        // The cash tab loads when it is shown.
        income.dataBinding.viewPager.currentItem = 1
        MineTest.until { fragments().filterIsInstance<CashRecordFragment>().any { it.rows().itemCount == 1 } }
        assertEquals("0.50", income.dataBinding.balanceText.text.toString())

        income.dataBinding.withdrawButton.performClick()
        assertEquals(WithdrawActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * Shortcut to a record fragment's list adapter; the !! throws if the adapter is not set yet.
     */
    private fun CoinRecordFragment.rows() = dataBinding.recyclerView.adapter!!
    private fun CashRecordFragment.rows() = dataBinding.recyclerView.adapter!!

    @Test
    fun withdrawAsksToBindAMobileFirstThenIsListedInTheHistory() {
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        MineTest.until { withdraw.dataBinding.methodList.adapter!!.itemCount == 4 }
        withdraw.dataBinding.withdrawButton.performClick()
        MineTest.until { MineTest.dialogView<EditText>(R.id.mobileInput) != null }

        // The range gives eight digits, so the number has eleven digits, e.g. 13912345678, and
        // changes from run to run.
        val mobile = "139" + (10_000_000..99_999_999).random()
        MineTest.dialogView<EditText>(R.id.mobileInput)!!.setText(mobile)
        MineTest.clickInDialog(R.id.rllCode)
        // Once the server has recorded a code for this number, that code is read back and typed
        // into codeInput.
        MineTest.until { MineTest.server.smsCode(mobile) != null }
        MineTest.dialogView<EditText>(R.id.codeInput)!!.setText(MineTest.server.smsCode(mobile))
        MineTest.clickInDialog(R.id.btnActionConfirm)
        MineTest.until { MineTest.toast() == "绑定成功" }

        // A second tap on withdraw, now with a bound mobile, is expected to succeed.
        withdraw.dataBinding.withdrawButton.performClick()
        MineTest.until { MineTest.toast() == "提现成功" }
        val history = Robolectric.buildActivity(WithdrawHistoryActivity::class.java).setup().get()
        MineTest.until { history.dataBinding.recyclerView.adapter!!.itemCount == 1 }
        // The amount column shows the amount taken out.
        val row = { history.dataBinding.recyclerView.findViewHolderForAdapterPosition(0) as DataBindingHolder<*>? }
        MineTest.until { row() != null }
        val amount = (row()!!.binding as LayoutItemWithdrawHistoryBinding).amountText.text.toString()
        assertTrue(amount, amount.startsWith("-") && amount.endsWith("元"))
    }
}
