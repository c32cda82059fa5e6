/*
 * Hosts WelfareRecommendFragment in a bare activity for a logged-in user who holds notification
 * permission. The test taps the image of the first banner and expects two effects. An activity
 * must start with the APK MIME type, and the server must hold one more "adReport" record of type
 * 0. The click count is read before the tap, so records left by earlier tests don't change the
 * result.
 */
package com.app.skit.modules.welfare.recommend

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.R
import com.app.skit.TestServer
import com.app.skit.modules.welfare.WelfareTesting
import com.app.skit.modules.welfare.WelfareTesting.waitFor
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A partner app's banner on the welfare page downloads its APK and offers to install it. */
@RunWith(RobolectricTestRunner::class)
class WelfareRecommendFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.start() }
    }

    @After fun tearDown() { stopKoin() }

    @Test
    fun downloadsAndOffersThePartnerAppOfATappedBanner() {
        WelfareTesting.logIn()
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the fragment is created, so the fragment finds it
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WelfareRecommendFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val banners = fragment.requireView().findViewById<RecyclerView>(R.id.rvBanner)
        // Banner view holders appear only after the looper has run layout, so the wait checks
        // position 0 directly.
        waitFor("the banners") { banners.findViewHolderForAdapterPosition(0) != null }

        // clicks is a local function, so each wait reads the server's records again; the record's
        // type is compared with 0L because it holds a Long.
        fun clicks() = WelfareTesting.server.records("adReport").count { it["type"] == 0L }
        val before = clicks()
        banners.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageView).performClick()
        // The download gets 30 s of real time; the expected type is the MIME type Android uses for
        // package installs.
        waitFor("the install prompt", 30) { shadowOf(app).nextStartedActivity?.type == "application/vnd.android.package-archive" }
        waitFor("the click report") { clicks() == before + 1 }
    }
}
