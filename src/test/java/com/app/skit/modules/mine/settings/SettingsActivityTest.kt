/*
 * Covers the settings screen against the server that MineTest starts, and each test opens a fresh
 * SettingsActivity through open(). The tests clear the cache and log file, log out through a
 * confirm dialog, store the recommend switch, run the update check and download, use a hidden log
 * upload and cancel the account. Dialog buttons are reached with MineTest.clickInDialog. Activity
 * launches are read from the shadow application's queue of started intents.
 */
package com.app.skit.modules.mine.settings

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.network.ApiException
import app.skit.utils.FileUtils
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.modules.mine.MineTest
import com.app.skit.modules.mine.settings.out.SignOutActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = MineTest.start()

    @After
    fun tearDown() = MineTest.stop()

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun clearCacheDeletesTheCachesAndTheLog() {
        val settings = open()
        // One file under the activity's cache directory and one log file under the logger
        // directory. Both must be gone right after the click, before the test waits for the toast.
        val cached = File(settings.cacheDir, "video/a.ts").apply { parentFile!!.mkdirs(); writeText("ts") }
        val log = File(FileUtils.getDirPath("logger"), "skit_log.csv").apply { writeText("log") }

        settings.dataBinding.rllClearCacheLayout.performClick()

        assertFalse(cached.exists() || log.exists())
        MineTest.until { MineTest.toast() == "清除成功" }
    }

    @Test
    fun logOutAsksThenClearsTheSessionAndOpensLogin() {
        open().dataBinding.rllExitAppLayout.performClick()
        // Only the dialog is showing at this point, so the token must still be present until
        // confirm is pressed.
        assertTrue(AppStorage.getInstance().token.isNotEmpty())

        assertTrue(MineTest.clickInDialog(R.id.btnActionConfirm))

        assertEquals("", AppStorage.getInstance().token)
        val login = shadowOf(app).nextStartedActivity
        assertEquals("com.app.skit.modules.index.login.LoginActivity", login.component!!.className)
        assertTrue(login.getBooleanExtra("agree", false))
    }

    @Test
    fun recommendSwitchIsStored() {
        open().dataBinding.switchRecommend.toggle(false)
        assertTrue(AppStorage.getInstance().recommendChecked)
        // The second open() builds a new screen, so its switch state can only come from the stored
        // value.
        assertTrue(open().dataBinding.switchRecommend.isChecked)
    }

    @Test
    fun updateIsOfferedOnlyWhenTheServersVersionIsNewerThenDownloadedAndInstalled() {
        val settings = open()
        // With the server's version unchanged, checkUpdate reports no update. Once 1.0.1 is set,
        // the dialog shows v1.0.1 and confirming starts the download. The install button appears
        // with textView2 reading 100%.
        settings.viewModel.checkUpdate()
        MineTest.until { MineTest.toast() == "目前已是最新版" }

        MineTest.server.setLatestVersion("1.0.1")
        settings.viewModel.checkUpdate()
        MineTest.until { MineTest.dialogView<TextView>(R.id.textView3)?.text == "v1.0.1" }
        MineTest.clickInDialog(R.id.btnActionConfirm)
        val install = MineTest.dialogView<View>(R.id.btnInstall)!!
        MineTest.until { install.visibility == View.VISIBLE }
        assertEquals("100%", MineTest.dialogView<TextView>(R.id.textView2)!!.text.toString())

        install.performClick()
        val prompt = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, prompt.action)
        assertEquals("application/vnd.android.package-archive", prompt.type)
        // Sets the server back to 1.0.0 so later tests are not offered this update.
        MineTest.server.setLatestVersion("1.0.0")
    }

    @Test
    fun threeTapsRevealTheLogUploadWhichPostsTheLogToTheServer() {
        File(FileUtils.getDirPath("logger"), "skit_log.csv").writeText("time,level,message\n")
        val settings = open()
        val upload = settings.dataBinding.rllUploadLog
        // Two taps on emptyLayout leave the upload row hidden, and the third reveals it. The
        // upload must then add exactly one uploadLog record, counted against the number present
        // before.
        repeat(2) { settings.dataBinding.emptyLayout.performClick() }
        assertEquals(View.GONE, upload.visibility)
        settings.dataBinding.emptyLayout.performClick()
        assertEquals(View.VISIBLE, upload.visibility)

        val before = MineTest.server.records("uploadLog").size
        upload.performClick()
        MineTest.until { MineTest.toast() == "上传成功" }
        assertEquals(before + 1, MineTest.server.records("uploadLog").size)
    }

    @Test
    fun cancelAccountDeletesItOnTheServerAndStartsAgainAsGuest() {
        open().viewModel.openSignOut()
        val signOut = Robolectric.buildActivity(SignOutActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        signOut.dataBinding.btnSignOut.performClick()
        assertTrue(MineTest.clickInDialog(R.id.btnSignOut))
        // The token is kept before the final submit so it can be put back afterwards and tried
        // against the server.
        val token = AppStorage.getInstance().token
        // Repeated until clickInDialog on btnSubmit returns true.
        MineTest.until { MineTest.clickInDialog(R.id.btnSubmit) }

        assertTrue(AppStorage.getInstance().isTestPlay && AppStorage.getInstance().token.isEmpty())
        assertEquals("com.app.skit.modules.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // The account is gone on the server: its token no longer answers.
        AppStorage.getInstance().apply { this.token = token; isTestPlay = false }
        val gone = assertThrows(ApiException::class.java) { runBlocking { MineTest.repository.userInfo {} } }
        assertEquals(401, gone.code)
    }
}
