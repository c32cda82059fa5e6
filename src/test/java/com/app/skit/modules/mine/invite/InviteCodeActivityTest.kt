/*
 * Drives the invite-code screen. With the field empty, a tap on the 绑定 button must only raise the
 * prompt toast and leave the page open. After another user's code from MineTest is typed in, the
 * same tap must bring the success toast and finish the page.
 */
package com.app.skit.modules.mine.invite

import android.widget.EditText
import android.widget.TextView
import com.app.skit.R
import com.app.skit.modules.mine.MineTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InviteCodeActivityTest {
    @Before
    fun setUp() = MineTest.start()

    @After
    fun tearDown() = MineTest.stop()

    @Test
    fun anEmptyCodeIsRefusedAndAnotherUsersCodeIsBound() {
        val code = MineTest.otherUsersInviteCode()
        val page = Robolectric.buildActivity(InviteCodeActivity::class.java).setup().get()
        val views = MineTest.views(page.dataBinding.root)
        // The button is found by its text among all views under the root, so changing that label
        // breaks the lookup.
        val bind = views.filterIsInstance<TextView>().first { it.text == "绑定" }

        bind.performClick()
        MineTest.until { MineTest.toast() == "请输入要绑定的邀请码" }
        assertFalse(page.isFinishing)

        page.findViewById<EditText>(R.id.etInviteCode).setText(code)
        bind.performClick()
        MineTest.until { MineTest.toast() == "绑定成功" }
        assertTrue(page.isFinishing)
    }
}
