/*
 * Opens AboutUsActivity for a signed-in user, checks the version line in titleView, and checks
 * that the privacy-policy row starts WebViewActivity with its title extra. MineTest starts and
 * stops the session around each test.
 */
package com.app.skit.modules.mine.about

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.app.skit.modules.mine.MineTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    @Before
    fun setUp() = MineTest.start()

    @After
    fun tearDown() = MineTest.stop()

    @Test
    fun showsTheVersionAndOpensThePrivacyPolicyInTheWebView() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("版本 1.0.0", about.binding.titleView.text.toString())

        about.binding.rllPrivacyPolicy.performClick()

        // Only the started intent is checked; the web page itself is never built.
        val web = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals("com.app.skit.modules.main.web.WebViewActivity", web.component!!.className)
        assertEquals("隐私政策", web.getStringExtra("title"))
    }
}
