package com.app.skit.modules.index.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.app.skit.R
import com.app.skit.Screens
import com.app.skit.TestServer
import com.app.skit.data.AppStorage
import com.app.skit.data.models.UserModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.MainActivity
import com.app.skit.modules.index.SplashActivity2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Logging in (carrier one-key, phone and SMS code) and being sent back to login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    /**
     * A getter, so each read reaches the AppStorage instance current at that moment.
     */
    private val storage get() = AppStorage.getInstance()

    /** A guest, as the first start leaves one. */
    @Before
    fun guest() {
        storage.agree = true
        storage.token = "9999"
        storage.isTestPlay = true
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Answers null when the callback does not run. An ApiException, such as the 401 for an unknown
     * token, reaches the caller.
     */
    private fun currentUser(): UserModel? {
        var user: UserModel? = null
        runBlocking { GlobalContext.get().get<DataRepository>().userInfo { user = it } }
        return user
    }

    /**
     * Sets an EditText's text by its id on the screen.
     */
    private fun PhoneLoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun phoneAndTheSentCodeLogInAndOpenMainAsThatUser() {
        val phone = "13800138000"
        val screen = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        screen.type(R.id.etPhone, phone)
        // Asks the server to send a code; smsCode then reads the code the server holds for that
        // number.
        screen.findViewById<View>(R.id.codeContainer).performClick()
        Screens.settle()
        val code = TestServer.server.smsCode(phone)
        assertNotNull(code)
        // The code may be asked for again only after the countdown.
        assertNotEquals(screen.getString(R.string.get_code), screen.findViewById<android.widget.TextView>(R.id.rtvCode).text)
        // The code field takes the focus, to be typed into.
        assertTrue(screen.findViewById<View>(R.id.etCode).hasFocus())
        screen.type(R.id.etCode, code)
        screen.findViewById<View>(R.id.btnLogin).performClick()

        Screens.follow(MainActivity::class.java)
        // A real login clears the guest flag, and the server's record of the user carries the
        // typed phone.
        assertFalse(storage.isTestPlay)
        assertEquals(phone, currentUser()?.mobile)
    }

    @Test
    fun anEmptyPhoneOrAWrongCodeIsRefused() {
        val controller = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup()
        val screen = controller.get()
        // With no phone typed, the screen only shows this toast, read from the view model's toast
        // event.
        screen.findViewById<View>(R.id.btnLogin).performClick()
        assertEquals("请输入手机号", screen.viewModel.uiChange.toastEvent.value)

        screen.type(R.id.etPhone, "13900139000")
        screen.findViewById<View>(R.id.codeContainer).performClick()
        Screens.settle()
        // Picks a code that cannot be the one sent: 111111 if the server sent 000000, otherwise
        // 000000.
        val wrong = if (TestServer.server.smsCode("13900139000") == "000000") "111111" else "000000"
        screen.type(R.id.etCode, wrong)
        screen.findViewById<View>(R.id.btnLogin).performClick()
        Screens.settle()
        // The server's code 1003 reaches requestError, while the guest token and the screen both
        // stay.
        assertEquals(1003, screen.viewModel.uiChange.requestError.value?.code)
        assertEquals("9999", storage.token)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun oneKeyLoginWaitsForTheAgreementBoxThenOpensMain() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Screens.settle()
        // Not in audit: the agreement dialog comes first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmText).performClick()
        // With the agreement box not ticked, the login does nothing, so the guest token stays.
        screen.findViewById<View>(R.id.btnLogin).performClick()
        Screens.settle()
        assertEquals("9999", storage.token)

        // Ticking the box lets the next login go on.
        screen.findViewById<View>(R.id.aivAgreementCheckbox).performClick()
        Screens.settle()
        screen.findViewById<View>(R.id.btnLogin).performClick()
        Screens.settle()
        // The carrier page asks for its own terms box through the app's agreement dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmText).performClick()
        Screens.follow(MainActivity::class.java)
        assertFalse(storage.isTestPlay)
        // Only non-null is checked, since the test types no number on this path.
        assertNotNull(currentUser()?.mobile)
    }

    @Test
    fun aLoginOpenedWithTheAgreementGivenNeedsNoTick() {
        // As settings and Mine open it after a log out: agree=true.
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("agree", true)
        val screen = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        Screens.settle()
        // No tick is needed here: the login goes straight on to the agreement dialog.
        screen.findViewById<View>(R.id.btnLogin).performClick()
        Screens.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmText).performClick()
        Screens.follow(MainActivity::class.java)
        assertNotNull(currentUser()?.mobile)
    }

    @Test
    fun aTokenTheServerNoLongerKnowsSendsTheUserToLogin() {
        // A token the server never issued, with the guest flag off, as a signed-in user would hold
        // after a server restart.
        storage.token = "token-from-before-a-server-restart"
        storage.isTestPlay = false
        Robolectric.buildActivity(SplashActivity2::class.java).setup()
        Screens.follow(LoginActivity::class.java)
        // The token is cleared on the way to LoginActivity.
        assertEquals("", storage.token)
    }
}
