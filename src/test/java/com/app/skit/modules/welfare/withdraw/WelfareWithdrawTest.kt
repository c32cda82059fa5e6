/*
 * Walks a new account through the withdraw screen. After four options load, the first withdraw tap
 * brings up the phone binding dialog. Its code button is tried with an empty number and with a
 * short one, then a valid number gets an SMS code from the test server. Entering that code binds
 * the phone and closes the dialog, and a second withdraw tap is refused for the zero balance.
 */
package com.app.skit.modules.welfare.withdraw

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.R
import com.app.skit.TestServer
import com.app.skit.modules.welfare.WelfareTesting
import com.app.skit.modules.welfare.WelfareTesting.lastToast
import com.app.skit.modules.welfare.WelfareTesting.waitFor
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The welfare withdraw screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WelfareWithdrawTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.start() }
    }

    @After fun tearDown() { stopKoin() }

    @Test
    fun asksForAPhoneFirstThenRefusesALowBalance() {
        WelfareTesting.logIn()
        val activity = Robolectric.buildActivity(WelfareWithdrawActivity::class.java).setup().get()
        val options = activity.findViewById<RecyclerView>(R.id.list)
        // The options must be loaded before the button is tapped, so the tap is judged on a filled
        // screen.
        waitFor("the withdraw options") { options.adapter?.itemCount == 4 }
        val withdraw = activity.findViewById<View>(R.id.btnWithdraw)

        // No phone bound yet (1009): the binding dialog, with its phone check before a code is sent.
        withdraw.performClick()
        waitFor("the phone binding dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rllCode) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val mobile = dialog.findViewById<EditText>(R.id.mobileInput)
        dialog.findViewById<View>(R.id.rllCode).performClick()
        // No wait is needed: the number is checked in the dialog before any request, and lastToast
        // reads the newest toast.
        check(lastToast() == "请输入手机号")
        mobile.setText("12345")
        dialog.findViewById<View>(R.id.rllCode).performClick()
        check(lastToast() == "请输入正确的手机号码")
        // A random suffix gives 1380013 followed by four digits, eleven digits in all, so reruns
        // against the same server rarely hit a number already bound.
        val phone = "1380013" + (1000..9999).random()
        mobile.setText(phone)
        dialog.findViewById<View>(R.id.rllCode).performClick()
        // smsCode stays null until the server has received the code request for this phone.
        waitFor("the SMS code") { WelfareTesting.server.smsCode(phone) != null }
        dialog.findViewById<EditText>(R.id.codeInput).setText(WelfareTesting.server.smsCode(phone))
        dialog.findViewById<View>(R.id.btnActionConfirm).performClick()
        // The dialog closing is taken as the sign that binding succeeded.
        waitFor("the phone to be bound") { !dialog.isShowing }

        // Bound, but the balance (0) is below the smallest option.
        withdraw.performClick()
        waitFor("the refusal") { lastToast() == "余额不足" }
    }
}
