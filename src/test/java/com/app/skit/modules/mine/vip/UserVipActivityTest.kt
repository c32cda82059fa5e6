/*
 * Opens the VIP screen, waits for three plans and at least one privilege from the server, and
 * checks that the selected plan costs 9.9. Tapping tvOpenPrice must then create exactly one new
 * order for config 1 with paidAt 0, show the unpaid toast and keep the page open.
 */
package com.app.skit.modules.mine.vip

import androidx.recyclerview.widget.RecyclerView
import com.app.skit.modules.mine.MineTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserVipActivityTest {
    @Before
    fun setUp() = MineTest.start()

    @After
    fun tearDown() = MineTest.stop()

    @Test
    fun plansAndPrivilegesComeFromTheServerAndBuyingStaysUnpaid() {
        val vip = Robolectric.buildActivity(UserVipActivity::class.java).setup().get()
        val plans = vip.dataBinding.rvVipConfigs.adapter!!
        MineTest.until { plans.itemCount == 3 && vip.dataBinding.rvVipRights.adapter!!.itemCount > 0 }
        assertEquals(9.9, vip.viewModel.selectedVipConfig.value!!.curPrice, 0.0)
        // The order count is taken before the tap, so orders left by earlier work do not affect
        // the check.
        val orders = MineTest.server.orders().size

        vip.dataBinding.tvOpenPrice.performClick()

        MineTest.until { MineTest.toast() == "未支付" }
        val order = MineTest.server.orders().last()
        assertEquals(orders + 1, MineTest.server.orders().size)
        assertEquals(1L, order.configId)
        assertEquals(0L, order.paidAt)
        assertFalse(vip.isFinishing)
    }
}
