package com.app.skit.ads

import ads.AdTools
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.App
import com.app.skit.TestServer
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.UserModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.MainActivity
import com.app.skit.modules.ads.tencent.reward.RewardAdActivity
import com.app.skit.modules.index.SplashActivity2
import com.app.skit.modules.main.ads.AdsPlayActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import skit.server.StandInServer
import java.time.Duration

/** The ad surfaces as the program joins them, with the ad stand-ins, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AdsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * TestServer starts this on first use, and the same instance serves every test in the JVM.
     * Counts read from its records are therefore compared with a value read at the start of the
     * test.
     */
    private val server = TestServer.server

    companion object {
        /**
         * Runs before any test method, so skit.baseUrl is already set when each test's application
         * is built.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @After
    fun tearDown() {
        // Tests here set ad type 1 or 3, and the tests that set none expect 0.
        server.setAdType(0)
        // Undoes splashGoesToMainWhenTheAdListCannotBeLoaded, which points the property at a
        // stopped server.
        System.setProperty("skit.baseUrl", server.baseUrl)
        stopKoin()
    }

    /**
     * Polls condition and idles the main looper between tries so posted callbacks run. It also
     * sleeps 20 ms of real time so server answers from other threads can arrive. After 15 s of
     * wall time, check throws an IllegalStateException naming what.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Moves the main looper's simulated clock forward and runs every task that falls due, so
     * countdowns and timed closes are reached without real waiting.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Counts adReport records for one ad id and report type. Values go through Number because the
     * records do not fix a numeric type. By their waits, the tests read type 1 as the show report
     * and 0 as the click.
     */
    private fun reports(id: Int, type: Int) =
        server.records("adReport").count { (it["id"] as Number).toInt() == id && (it["type"] as Number).toInt() == type }

    /**
     * Takes the next started activity off the shadow's queue, so a second call sees the one after
     * it, and answers null when none was started. The tests peek first and take the intent only
     * once it is there.
     */
    private fun startedClass(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * The LocalDataRepository from the global Koin context; this fails if no Koin context is
     * running.
     */
    private fun local(): LocalDataRepository = GlobalContext.get().get()

    /**
     * Builds SplashActivity2 with the register_type extra and runs it through create, start and
     * resume.
     */
    private fun splash() = Robolectric.buildActivity(
        SplashActivity2::class.java, Intent(app, SplashActivity2::class.java).putExtra("register_type", "phone")
    ).setup()

    @Test
    fun splashShowsItsAdReportsItAndCountsDownToMain() {
        // Read before the splash starts, so the wait below passes only on a report sent during
        // this test.
        val before = reports(1, 1)
        val splash = splash().get()
        waitUntil("the splash ad's show report") { reports(1, 1) > before }
        // One simulated second in, tvSend is visible and nothing has been started; three more
        // seconds bring the switch to main.
        advance(1)
        assertEquals(View.VISIBLE, splash.binding.tvSend.visibility)
        assertEquals(null, startedClass())
        advance(3)
        waitUntil("main") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, startedClass())
    }

    @Test
    fun splashGoesToMainWhenTheAdListCannotBeLoaded() {
        // Starts a server on a free port and stops it at once, so the base URL leads nowhere and
        // loading the ad list fails.
        val down = StandInServer.start(0).also { it.stop() }
        System.setProperty("skit.baseUrl", down.baseUrl)
        splash()
        advance(3)
        waitUntil("main") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, startedClass())
    }

    @Test
    fun aGdtSplashAdShowsInItsContainerUntilItEndsThenMain() {
        // With ad type 1 the splash should fill flAdContainer; any child view added there counts
        // as the ad.
        server.setAdType(1)
        val splash = splash().get()
        waitUntil("the GDT splash ad") { splash.binding.flAdContainer.childCount > 0 }
        assertEquals(null, startedClass())
        // Four simulated seconds let the ad end before the test waits for main.
        advance(4)
        waitUntil("main") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, startedClass())
    }

    @Test
    fun aKuaishouSplashAdLoadsByItsNumericPositionIdThenMain() {
        server.setAdType(3)
        val splash = splash().get()
        waitUntil("the Kuaishou splash ad") { splash.binding.flAdContainer.childCount > 0 }
        advance(4)
        waitUntil("main") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, startedClass())
    }

    @Test
    fun aVipUserGetsNoGdtSplashAd() {
        server.setAdType(1)
        // Stored before the splash is built, so the VIP flag is already in place when the splash
        // chooses its ad.
        local().persistUserInfo(UserModel(userName = "vip", vip = true))
        // The total of all adReport records, used below to prove that the splash sent none.
        val before = server.records("adReport").size
        val splash = splash().get()
        waitUntil("main") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, startedClass())
        assertEquals(0, splash.binding.flAdContainer.childCount)
        assertEquals(before, server.records("adReport").size)
    }

    @Test
    fun mainShowsTheWakeUpAdWhichReportsShowAndClickAndClosesItself() {
        // Main is set up first and the test waits for the ad configuration to be stored locally
        // before it backgrounds the app.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("the ad configuration") { local().ads != null }
        // Drops whatever the first start launched, so the next started activity can only come from
        // the return to the foreground.
        shadowOf(app).clearNextStartedActivities()
        // Leaves and comes back in the order a backgrounded app does: pause, stop, restart, start,
        // resume.
        main.pause().stop().restart().start().resume()
        waitUntil("the wake-up ad page") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AdsPlayActivity::class.java.name, intent.component?.className)

        // Both counts are read before the ad page exists. For example, 3 shows and 1 click mean
        // the waits below pass at 4 and 2.
        val (show, click) = reports(1, 1) to reports(1, 0)
        val ads = Robolectric.buildActivity(AdsPlayActivity::class.java, intent).setup().get()
        waitUntil("the show report") { reports(1, 1) > show }
        ads.dataBinding.imageView.performClick()
        waitUntil("the click report") { reports(1, 0) > click }
        // Six simulated seconds carry the page past its timed close.
        advance(6)
        assertTrue(ads.isFinishing)
    }

    @Test
    fun theRewardHostShowsTheConfiguredRewardAdUntilItCompletes() {
        // Fetches the ad list, blocking, so the reward request below runs after it has arrived.
        runBlocking { GlobalContext.get().get<DataRepository>().adsList() }
        // Puts a resumed plain activity on screen when showRewardVideo is called.
        Robolectric.buildActivity(Activity::class.java).setup()
        AdTools.instance?.showRewardVideo(AdsItem())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RewardAdActivity::class.java.name, intent.component?.className)

        val host = Robolectric.buildActivity(RewardAdActivity::class.java, intent).setup().get()
        val content = host.findViewById<android.view.ViewGroup>(android.R.id.content)
        // The child count while the ad box is shown. Once the video completes it must be one
        // lower, for example 2 then 1.
        val shown = content.childCount
        advance(4)
        assertTrue(host.isFinishing)
        assertEquals("the ad box left once the video completed", shown - 1, content.childCount)
    }
}
