package com.app.skit.modules.main.recommend

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.App
import app.skit.utils.AdsCache
import app.skit.utils.SkitVideoManager
import com.app.skit.R
import com.app.skit.TestServer
import com.app.skit.data.AppStorage
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.MainActivity
import com.app.skit.modules.main.video.play.VideoPlayActivity
import com.pelnono.common.base.dialog.base.BaseDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The recommend feed (tab 0 of MainActivity) against the stand-in server, as a WeChat user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FeedTest {
    companion object {
        /**
         * Numbers the sign-in ids: the first signIn in the JVM uses feed-1 and the next feed-2, so
         * no test signs in as a user an earlier test used.
         */
        private var users = 0
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    /**
     * Getters, so each test reaches the repository of whatever Koin context is running at the
     * time, since tearDown stops Koin after every test.
     */
    private val server get() = TestServer.server
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val repository get() = GlobalContext.get().get<DataRepository>()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var feed: Recommend2Fragment

    /**
     * Agrees and leaves guest mode before logging in, then stores the returned token. The double
     * bangs fail the test if the answer has no user or no token.
     */
    private fun signIn() = runBlocking {
        AppStorage.getInstance().apply { agree = true; isTestPlay = false }
        repository.loginByWechat("feed-${++users}", null, null, null, null) { AppStorage.getInstance().token = it!!.token!! }
    }

    private fun openFeed() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // single throws unless exactly one Recommend2Fragment is attached.
        feed = controller.get().supportFragmentManager.fragments.filterIsInstance<Recommend2Fragment>().single()
        until { feed.currentPosition == 0 && feed.videoPlayer?.isInPlayingState == true }
    }

    /** Runs the main looper (and its clock) until [done]; the server answers on other threads. */
    private fun until(done: () -> Boolean) {
        // Runs up to 400 rounds of 50 ms on the looper clock plus 10 ms of real sleep, which is up
        // to 20 simulated seconds and at least 4 real ones before fail. Because repeat is inline,
        // the return leaves until itself.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** Swipes page by page, as a finger does. */
    private fun swipeTo(page: Int) {
        // Goes from the page after the current one up to page. From 0 to 3 it sets 1, 2 and 3,
        // waiting for each, and a page at or before the current one does nothing.
        for (next in feed.currentPosition + 1..page) {
            feed.dataBinding.viewPager.currentItem = next
            until { feed.currentPosition == next }
        }
    }

    /**
     * Page 1 of the server's history and collect lists as ids; each is empty if its callback never
     * runs.
     */
    private fun history() = runBlocking { var ids = listOf<Long>(); repository.videoHistoryList(1) { l -> ids = l.map { it.id } }; ids }
    private fun collected() = runBlocking { var ids = listOf<Long>(); repository.collectList(1) { l -> ids = l.map { it.id } }; ids }

    @After
    fun tearDown() {
        // Iterates a copy, because dismissing may change BaseDialog.showing during the loop, so
        // the next test starts without these dialogs.
        BaseDialog.showing.toList().forEach { it.dismiss() }
        stopKoin()
    }

    @Test
    fun feedShowsTheServersDramasAndPlaysTheFirstFromItsDecryptedCachedEpisode() {
        signIn()
        openFeed()
        // Drama items are the type 0 ones, listed in the server's feed order.
        assertEquals(listOf(103L, 101L, 108L, 105L, 102L, 104L, 107L, 106L), feed.mVideoAdapter.items.filter { it.type == 0 }.map { it.id })
        // The single player view sits inside the first page's root_view.
        assertEquals(feed.mVideoAdapter.getItemViewAt(0)!!.findViewById<View>(R.id.root_view), feed.videoPlayer!!.parent)
        // The first episode is cached in a directory named by drama id and episode, 103_1, holding
        // its playlist and segments.
        val episode = File(app.cacheDir, "103_1")
        until { File(episode, "seg_000.ts").exists() }
        assertTrue(File(episode, "103_1.m3u8").readText().startsWith("#EXTM3U"))
        until { server.records("pageView").any { it["ids"] == listOf(103L) } }
        until { server.records("behaviour").any { it["type"] == "DISCOVER_VIDEO_WATCH_1S" } }
        assertFalse(feed.isPlayerShowing())
    }

    @Test
    fun swipingOrStoppingSavesTheWatchProgressOfTheDrama() {
        signIn()
        openFeed()
        // Progress is kept under the drama_episode key, here 103_1.
        until { AppStorage.getInstance().getVideoProgress("103_1") > 0 }
        swipeTo(1)
        // Leaving the page saves the drama to the history, with the newest first.
        until { history().firstOrNull() == 103L }
        // newest_103 holds the episode last watched, which is 1.
        assertEquals(1, AppStorage.getInstance().getVideoNewest("newest_103"))
        until { AppStorage.getInstance().getVideoProgress("101_1") > 0 }
        // Pausing and stopping saves the drama now on screen, 101.
        controller.pause().stop()
        until { history().firstOrNull() == 101L }
    }

    @Test
    fun loadMoreAtTheLastPageEndsTheFeedAndKeepsItOnScreen() {
        signIn()
        openFeed()
        val count = feed.mVideoAdapter.itemCount
        swipeTo(count - 4) // four pages left: the next page is asked for
        // The second page comes back as the last one and adds no item, and the feed stays visible.
        until { feed.viewModel.pageData.value?.page == 2 }
        assertTrue(feed.viewModel.pageData.value!!.isLastPage)
        assertEquals(count, feed.mVideoAdapter.itemCount)
        assertEquals(View.VISIBLE, feed.dataBinding.refreshLayout.visibility)
    }

    @Test
    fun followFromTheFeedCollectsTheDramaOnTheServerAndAgainDropsIt() {
        signIn()
        openFeed()
        feed.videoPlayer!!.btnStar!!.performClick()
        until { feed.mVideoAdapter.getItem(0)!!.isLike }
        assertEquals(listOf(103L), collected())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap within 500 ms is dropped
        feed.videoPlayer!!.btnStar!!.performClick()
        until { !feed.mVideoAdapter.getItem(0)!!.isLike }
        assertEquals(listOf<Long>(), collected())
    }

    @Test
    fun shareFromTheFeedSharesTheUsersInviteLink() {
        signIn()
        openFeed()
        feed.videoPlayer!!.btnShare!!.performClick()
        // Waits for the share dialog, the one with button1, and taps in the last such dialog
        // opened.
        until { BaseDialog.showing.any { it.findViewById<View>(R.id.button1) != null } }
        BaseDialog.showing.last { it.findViewById<View>(R.id.button1) != null }.findViewById<View>(R.id.button1).performClick()
        until { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast()!!
        // The text comes from the toast's own text or, when the toast has a custom view, from its
        // message view.
        assertEquals("分享成功", (ShadowToast.getTextOfLatestToast() ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text).toString())
        assertTrue(feed.viewModel.getPlayUrl().value!!.startsWith("${server.baseUrl}invite?code="))
    }

    @Test
    fun continueWatchingBarShowsTheLastDramaAndOpensThePlayerOnIt() {
        signIn()
        // Saved before the feed opens, so the continue bar has a last drama to show.
        runBlocking { repository.saveWatchSkitData(105, 20, 2, 0) }
        openFeed()
        until { feed.dataBinding.llHis.visibility == View.VISIBLE }
        // Shows episode 2 over the drama's episode count, for example 2/30集 for a drama with 30.
        assertEquals("2/${feed.mVideoAdapter.items.first { it.id == 105L }.number}集", feed.dataBinding.secondText.text.toString())
        feed.dataBinding.coverImage.performClick()
        until { shadowOf(app).nextStartedActivity?.component?.className == VideoPlayActivity::class.java.name }
        // Reads the player's drama and episode from SkitVideoManager's live instance.
        assertEquals(105L, SkitVideoManager.peekInstance()!!.sketch!!.id)
        assertEquals(105L to 2, SkitVideoManager.peekInstance()!!.anthology!!.let { it.sketchId to it.number })
    }

    @Test
    fun episodesFromTheFeedOpenThePlayerOnTheDramasCurrentEpisode() {
        signIn()
        openFeed()
        feed.videoPlayer!!.btnFullEpisode!!.performClick()
        until { shadowOf(app).nextStartedActivity?.component?.className == VideoPlayActivity::class.java.name }
        assertEquals(103L to 1, SkitVideoManager.peekInstance()!!.anthology!!.let { it.sketchId to it.number })
    }

    @Test
    fun anAdPageOfTheFeedPlaysAnAdFromTheOwnPoolAndReportsIt() {
        signIn()
        // The ad list is loaded before the feed opens.
        runBlocking { repository.adsList() }
        openFeed()
        // The first page whose type is not 0 is the first ad page.
        val adPage = feed.mVideoAdapter.items.indexOfFirst { it.type != 0 }
        swipeTo(adPage)
        val container = feed.mVideoAdapter.getItemViewAt(adPage)!!.findViewById<FrameLayout>(R.id.fl_container)
        until { container.childCount == 1 }
        val pool = AdsCache.peekInstance()!!.ads.map { it.id.toLong() }
        // type and id are compared as Long, the form these records hold here.
        until { server.records("adReport").any { it["type"] == 1L && pool.contains(it["id"] as Long) } }
    }

    @Test
    fun resumingOffersAnUpdateWhenTheServerHasANewerVersion() {
        // The try/finally puts 1.0.0 back on the shared server even if the wait fails, so later
        // tests see no newer version.
        server.setLatestVersion("1.0.1")
        try {
            signIn()
            openFeed()
            until { feed.isPlayerShowing() }
        } finally {
            server.setLatestVersion("1.0.0")
        }
    }

    @Test
    fun episodesAndAdsAreDownloadedIntoTheCacheAndAFailedSegmentLeavesNoFile() {
        signIn()
        openFeed()
        val vm = feed.viewModel
        // Drama 104, episode 2 on the server, cached below as 104_2.
        val base = "${server.baseUrl}media/v/s104e2/"
        var playlist: M3U8Model? = null
        vm.loadSketchDetail(SketchModel(id = 104, currentNum = 2, videoUrl = base + "index.m3u8", encryptedLink = base + "index.enc.m3u8")) { playlist = it }
        until { playlist != null }
        assertEquals(listOf("seg_000.ts", "seg_001.ts", "seg_002.ts"), playlist!!.tsList!!.map { it.name })
        // Each of the three segments must arrive whole, at 188 × 32 = 6016 bytes.
        until { (0..2).all { File(app.cacheDir, "104_2/seg_00$it.ts").length() == 188 * 32L } }

        var first = false
        // seg_009.ts sits between two segments that download, and the listing below shows it left
        // no file.
        val segments = listOf("seg_000.ts", "seg_009.ts", "seg_002.ts").map { M3U8TsModel(it, 5f) }
        // The callback fires once the first segment is in, and seg_002 is then fetched on its own.
        vm.startTsDownload(base, "104_2_retry", segments.toMutableList()) { first = true }
        until { first }
        vm.downloadTsSegment(base, "104_2_retry", segments[2])
        until { File(app.cacheDir, "104_2_retry/seg_002.ts").exists() }
        assertEquals(listOf("seg_000.ts", "seg_002.ts"), File(app.cacheDir, "104_2_retry").list()!!.sorted())

        var mp4: File? = null
        // The same URL is passed as both arguments.
        vm.downloadFile("${server.baseUrl}media/v/ad3/video.mp4", "${server.baseUrl}media/v/ad3/video.mp4", { mp4 = it })
        until { mp4 != null }
        // In an MP4, bytes 4 to 7 hold the type of the first box, ftyp.
        assertEquals("ftyp", String(mp4!!.readBytes(), 4, 4))
    }
}
