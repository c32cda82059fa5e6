package com.app.skit.modules.index

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.app.skit.R
import com.app.skit.Screens
import com.app.skit.TestServer
import com.app.skit.data.AppStorage
import com.app.skit.modules.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the launcher to the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun tearDown() {
        // laterRunGoesStraightToMainWithFourTabsWithoutWelfare turns welfare off on the shared
        // server.
        TestServer.server.setWelfare(true)
        stopKoin()
    }

    private fun tabs(main: MainActivity): List<View> {
        // The tab views are the children of the navigation view's first child, in tab order.
        val row = main.findViewById<ViewGroup>(R.id.navigationView).getChildAt(0) as ViewGroup
        return (0 until row.childCount).map { row.getChildAt(it) }
    }

    @Test
    fun firstRunAsksForTheAgreementThenOpensMainWhoseTabsOpenTheirPages() {
        // Taken first because earlier tests in the JVM add install records too.
        val installs = TestServer.server.records("install").size
        Robolectric.buildActivity(SplashActivity2::class.java).setup()
        Screens.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.confirmText).performClick()

        val main = Screens.follow(MainActivity::class.java)
        // A guest: the placeholder token, after the install call reached the server.
        assertEquals("9999", AppStorage.getInstance().token)
        assertTrue(AppStorage.getInstance().agree && AppStorage.getInstance().isTestPlay)
        assertEquals(installs + 1, TestServer.server.records("install").size)
        // The tab titles serve only as messages for the asserts in the loop.
        val titles = main.resources.getStringArray(R.array.e)
        val tabs = tabs(main)
        assertEquals(5, tabs.size)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        tabs.forEachIndexed { i, tab ->
            tab.performClick()
            Screens.settle(300)
            assertEquals(titles[i], i, pager.currentItem)
            // ViewPager2's fragment adapter tags each page's fragment with f plus its item id,
            // which here is the position, so f2 is the third tab's page.
            assertNotNull(titles[i], main.supportFragmentManager.findFragmentByTag("f$i")?.view)
        }
    }

    @Test
    fun laterRunGoesStraightToMainWithFourTabsWithoutWelfare() {
        // Set up as a guest who agreed on an earlier run, so no agreement dialog is expected.
        AppStorage.getInstance().agree = true
        AppStorage.getInstance().token = "9999"
        AppStorage.getInstance().isTestPlay = true
        TestServer.server.setWelfare(false)
        Robolectric.buildActivity(SplashActivity2::class.java).setup()
        Screens.settle()
        assertNull(ShadowDialog.getLatestDialog())

        val main = Screens.follow(MainActivity::class.java)
        // Takes each tab's first TextView, searched depth first, as its title.
        val titles = tabs(main).map { tab -> (tab as ViewGroup).findTextView()?.text.toString() }
        assertEquals(main.resources.getStringArray(R.array.f).toList(), titles)
    }

    @Test
    fun theFollowTabsEditBarLeavesWithTheTab() {
        AppStorage.getInstance().agree = true
        Robolectric.buildActivity(SplashActivity2::class.java).setup()
        val main = Screens.follow(MainActivity::class.java)
        // Tab 3 is the Follow tab, which carries btnEdit.
        tabs(main)[3].performClick()
        Screens.settle(300)
        main.findViewById<View>(R.id.btnEdit).performClick()
        val bar = main.findViewById<View>(R.id.editBar)
        assertEquals(View.VISIBLE, bar.visibility)
        tabs(main)[0].performClick()
        Screens.settle(300)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun aUcChannelBuildReportsItsInstallOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Gives the installed package a CHANNEL meta-data entry before the splash is built.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("CHANNEL", "uc_test") }
        AppStorage.getInstance().agree = true
        val notified = TestServer.server.records("ucNotify").size
        Robolectric.buildActivity(SplashActivity2::class.java).setup()
        Screens.follow(MainActivity::class.java)
        Screens.settle()
        assertEquals("uc_test", AppStorage.getInstance().channel)
        assertTrue(AppStorage.getInstance().installed)
        // Exactly one more ucNotify record than before this test.
        assertEquals(notified + 1, TestServer.server.records("ucNotify").size)
    }

    /**
     * Searches the children in order, descending into groups, and answers the first TextView
     * found, or null if there is none.
     */
    private fun ViewGroup.findTextView(): TextView? = (0 until childCount).map { getChildAt(it) }
        .firstNotNullOfOrNull { it as? TextView ?: (it as? ViewGroup)?.findTextView() }
}
