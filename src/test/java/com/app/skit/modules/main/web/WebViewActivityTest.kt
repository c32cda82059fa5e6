/*
 * Checks that WebViewActivity shows its title extra in titleText and loads its url extra into the
 * WebView, with the URL built on TestServer's base URL. The server starts once for the class.
 * stopKoin runs after each test so no Koin graph carries over to the next.
 */
package com.app.skit.modules.main.web

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.skit.R
import com.app.skit.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsTheGivenPageUnderItsTitle() {
        val url = TestServer.server.baseUrl + "privacy-policy.html"
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
            .putExtra("title", "隐私政策").putExtra("url", url)
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", screen.findViewById<TextView>(R.id.titleText).text)
        // The shadow WebView records the last URL given to it to load.
        assertEquals(url, shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
