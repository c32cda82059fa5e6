/*
 * Drives the play page and the details page under Robolectric against TestServer, with a Koin
 * graph started in setUp and stopped in tearDown. Each test opens a page with openPlay or
 * buildActivity, taps views or calls the view model, then polls with until. until moves the main
 * looper's clock on by hand while IO-thread requests finish in real time. Results are read from
 * AppStorage progress keys of the form sketchId_number, from the repository's collect list, from
 * TestServer.server.records, and from the intents the shadow application records as started.
 * playController keeps the last play controller so a test can rebuild that activity.
 */
package com.app.skit.modules.main.video

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.SkitApi
import app.di.ComponentFactoryDefinition
import app.di.RetrofitClientDefinition
import app.skit.utils.AdsCache
import app.skit.utils.SkitVideoManager
import com.app.skit.R
import com.app.skit.TestServer
import com.app.skit.data.AppStorage
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.video.details.VideoDetailsActivity
import com.app.skit.modules.main.video.details.VideoDetailsActivityViewModel
import com.app.skit.modules.main.video.play.VideoPlayActivity
import com.app.skit.modules.main.video.play.VideoPlayActivityViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import java.time.Duration

/** The play page (VideoPlayActivity) and the details page, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.pelnono.common.PepperApplication::class)
class VideoPlayTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, because the test instance is built before setUp starts Koin; an initializer would
     * look the repository up in a Koin context that does not exist yet.
     */
    private val repository: DataRepository get() = GlobalContext.get().get()
    private val storage get() = AppStorage.getInstance()

    @Before
    fun setUp() {
        TestServer.start()
        // Fixed, so any code reading the secure ANDROID_ID sees the same value in every test.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "play-test")
        // Cleared before Koin starts, so no token, progress or flags such as isTestPlay or
        // showWifiDialog carry over from another test.
        storage.clear()
        // startKoin fails if a graph is still running, so each test depends on tearDown calling
        // stopKoin; DataRepository's two dependencies are resolved by type from this module.
        startKoin { androidContext(app); modules(module {
            single { AppStorage.getInstance() }
            single { LocalDataRepository(get()) }
            single<Retrofit>(definition = RetrofitClientDefinition())
            // A factory, not a single: each lookup of SkitApi builds a new one.
            factory<SkitApi>(definition = ComponentFactoryDefinition)
            single { DataRepository(get(), get()) }
            viewModel { VideoPlayActivityViewModel(get(), get()) }
            viewModel { VideoDetailsActivityViewModel(get(), get()) }
        }) }
        // As after the splash: the ad configuration kept, the local pool of self-video ads filled.
        runBlocking {
            // The pool callback's argument may be null; orEmpty turns that into an empty list so
            // addAds still runs. AdsCache.INSTANCE must exist by now, or the !! throws.
            repository.adsList()
            repository.getAllSelfVideoAdPool { AdsCache.INSTANCE!!.addAds(it?.videos.orEmpty()) }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /** Lets main-looper time pass (the player's clock too) until [done] holds; requests answer on IO threads. */
    private fun until(done: () -> Boolean) {
        // A wall-clock deadline of 30 seconds, because the IO threads run in real time while the
        // looper's clock only moves when this loop advances it.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Runs everything due in the next 100 ms of looper time, so delayed posts and the
            // player's progress ticks move on although little real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // A short real pause lets the IO threads finish responses and post them back to the
            // main looper.
            Thread.sleep(10)
        }
        // Fails rather than returning, so a caller never goes on past a condition that did not
        // hold.
        fail("timed out")
    }

    private fun logIn() = runBlocking {
        // Stores the token in AppStorage, so later repository calls go out as this user; the two
        // !! fail the test at once if no token comes back.
        repository.loginByWechat("wx-play", null, null, null, null) { storage.token = it!!.token!! }
    }

    /**
     * ids stays empty unless the callback runs, so a missing response reads as an empty
     * collection.
     */
    private fun collected(): List<Long> = runBlocking {
        var ids = emptyList<Long>()
        repository.collectList(1) { list -> ids = list.map { it.id } }
        ids
    }

    /**
     * Set by openPlay and read by the rebuild test; reading it before any openPlay throws.
     */
    private lateinit var playController: ActivityController<VideoPlayActivity>

    /** The play page on episode [number] of drama [id], as the feed opens it. */
    private fun openPlay(id: Long, number: Int = 1): VideoPlayActivity {
        // Loads the drama's details synchronously; s!! fails the test if the callback gave null or
        // never ran.
        val sketch = runBlocking { var s: com.app.skit.data.models.SketchModel? = null; repository.theaterDetails(id) { s = it }; s!! }
        // The page is built without an intent, so its episode comes from the anthology set here
        // before buildActivity. number is 1-based: number 3 picks anthologyList[2].
        SkitVideoManager.getInstance()!!.updateAnthology(sketch.anthologyList[number - 1])
        val play = Robolectric.buildActivity(VideoPlayActivity::class.java).setup().also { playController = it }.get()
        // Waits until the adapter holds more items than the drama has episodes, that is, until ad
        // pages are mixed in; a drama of 6 episodes is ready at 7 items.
        until { pages(play).items.size > sketch.anthologyList.size }
        return play
    }

    private fun pages(play: VideoPlayActivity) = VideoPlayActivity.getListAdapterOf(play)
    private fun player(play: VideoPlayActivity) = VideoPlayActivity.getTheaterPlayerOf(play)!!
    /**
     * Progress is stored per episode under "sketchId_number", for example "101_2" for episode 2 of
     * drama 101; the tests treat 0 as nothing recorded.
     */
    private fun progress(key: String) = storage.getVideoProgress(key)

    /** The pager page of episode [number] (ad pages sit between the episodes). */
    private fun page(play: VideoPlayActivity, number: Int) = pages(play).items.indexOfFirst { it.isSkit && it.number == number }

    private fun tapOnPage(play: VideoPlayActivity, id: Int) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, where the
        // current page's holder is found by adapter position.
        val list = play.binding.viewPager.getChildAt(0) as RecyclerView
        // The holder exists only after the page is laid out, so the click waits for it.
        until { list.findViewHolderForAdapterPosition(play.binding.viewPager.currentItem) != null }
        // The page's own buttons (the player it holds has a btnLike too).
        list.findViewHolderForAdapterPosition(play.binding.viewPager.currentItem)!!.itemView
            .findViewById<View>(R.id.content_layout).findViewById<View>(id).performClick()
    }

    /**
     * Asserts the latest dialog is showing, so a dismissed dialog is not taken for the new one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    private fun tapRow(list: RecyclerView, position: Int) {
        // position is 0-based: 4 is the fifth row.
        until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aDramaPlaysEpisodeAfterEpisodeKeepingItsProgress() {
        val play = openPlay(101)
        // Episode 1's progress must be written first; the later check that it is back to 0 then
        // shows it was reset after the episode ended rather than never written.
        until { progress("101_1") > 0 }
        // Episode 1 played to its end: the pager moves on to episode 2, which plays.
        until { play.binding.viewPager.currentItem == page(play, 2) && progress("101_2") > 0 }
        assertEquals(0L, progress("101_1"))
    }

    @Test
    fun aDownloadedVideoIsHandedOnOnlyOnceAllItsSegmentsAreStored() {
        val play = openPlay(106)
        val episode = pages(play).items.first { it.isSkit }
        var stored: List<Boolean>? = null
        // Each segment is looked for under cacheDir/<id>_<number>/ by the last path element of its
        // name, so "a/b/seg1.ts" maps to "seg1.ts".
        play.viewModel.downloadVideoFile(episode) { m3u8 ->
            stored = m3u8!!.tsList!!.map { java.io.File(app.cacheDir, "${episode.id}_${episode.number}/" + it.name.substringAfterLast('/')).exists() }
        }
        until { stored != null }
        // Fails on an empty segment list as well as on any missing file.
        assertTrue(stored!!.isNotEmpty() && stored!!.all { it })
    }

    @Test
    fun anEpisodeChosenFromTheListPlays() {
        val play = openPlay(101)
        // Row 4 of the episode list is the fifth episode, which is why the check below uses
        // page(play, 5) and key 101_5.
        tapOnPage(play, R.id.btnAnthology)
        tapRow(dialog().findViewById(R.id.anthologyList), 4)
        until { play.binding.viewPager.currentItem == page(play, 5) && progress("101_5") > 0 }
    }

    @Test
    fun collectingOnThePlayPageShowsInTheCollectList() {
        // Signed in first, unlike aGuestWhoCollectsIsSentToLogIn, where the same tap leads to the
        // login page.
        logIn()
        val play = openPlay(102)
        tapOnPage(play, R.id.btnCollect)
        // collected() makes a real request on each poll.
        until { 102L in collected() }
        // Still on the first episode: the tap collected it, not the like after four episodes.
        assertEquals(0, play.binding.viewPager.currentItem)
    }

    @Test
    fun theStarFollowsAndUnfollowsTheDramaShown() {
        logIn()
        val play = openPlay(104)
        until { progress("104_1") > 0 }
        // Tapped only after playback starts, on the player's own star rather than a button of the
        // page.
        player(play).btnStar!!.performClick()
        until { 104L in collected() }
        // Waits for the view model to see the follow before the second tap, so that tap unfollows
        // instead of racing the first.
        until { play.viewModel.likeLiveData.value == true }
        player(play).btnStar!!.performClick()
        until { 104L !in collected() }
    }

    @Test
    fun leavingAnEpisodeRecordsItsNumberAndSeconds() {
        val play = openPlay(102)
        until { progress("102_1") >= 20 }
        // Moving the pager to item 1 leaves episode 1, which sends the watch record.
        play.binding.viewPager.currentItem = 1
        until { TestServer.server.records("watch").any { it["sketchId"] == 102L && it["number"] == 1 } }
        // The last watch record for drama 102 must report 3 to 15 seconds inclusive; the cast
        // fails if the value is not an Int.
        assertTrue(TestServer.server.records("watch").last { it["sketchId"] == 102L }["seconds"] as Int in 3..15)
    }

    @Test
    fun aGuestWhoCollectsIsSentToLogIn() {
        // Marks the session as a guest, as MineTest.start(guest = true) does.
        storage.isTestPlay = true
        val play = openPlay(103)
        tapOnPage(play, R.id.btnCollect)
        // until { true } advances the looper once by 100 ms, so posted work such as starting the
        // login page runs before the checks.
        until { true }
        assertEquals("com.app.skit.modules.index.login.LoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(103L !in collected())
    }

    @Test
    fun likingAnEpisodeFollowsTheDrama() {
        val play = openPlay(104)
        tapOnPage(play, R.id.btnLike)
        // Waits on both the first item's isLike and the view model's likeLiveData, so both agree
        // before the collect list is read.
        until { pages(play).items[0].isLike && play.viewModel.likeLiveData.value == true }
        assertTrue(104L in collected())
    }

    @Test
    fun theSpeedChosenInTheSpeedSheetPlays() {
        val play = openPlay(101)
        until { progress("101_1") > 0 }
        player(play).btnSwitchSpeed!!.performClick()
        // The speed sheet is the latest dialog; the test expects its row 3 to give speed 2.
        tapRow(dialog().findViewById(R.id.recyclerView1), 3)
        assertEquals(2f, player(play).speed)
        // speedLiveData holds an object whose value field carries the float, so both it and the
        // player are checked.
        assertEquals(2f, play.viewModel.speedLiveData.value!!.value)
    }

    @Test
    fun theDramaInfoSheetCollectsTheDramaAndPicksEpisodes() {
        val play = openPlay(105)
        until { progress("105_1") > 0 }
        player(play).clFullTheater!!.performClick()
        val sheet = dialog()
        sheet.findViewById<View>(R.id.b2).performClick() // the sheet's collect button (btnStar)
        until { 105L in collected() }
        // Row 2 is the third episode, hence page(play, 3) and key 105_3.
        tapRow(sheet.findViewById(R.id.W2), 2) // its episode list
        until { play.binding.viewPager.currentItem == page(play, 3) && progress("105_3") > 0 }
    }

    @Test
    fun sharingAnEpisodeIsRecordedByTheServer() {
        logIn()
        val play = openPlay(106)
        // Sharing needs the drama loaded in sketchLiveData as well as playback started.
        until { progress("106_1") > 0 && play.viewModel.sketchLiveData.value != null }
        player(play).btnShare!!.performClick()
        dialog().findViewById<View>(R.id.button1).performClick()
        until { TestServer.server.records("share").isNotEmpty() }
    }

    @Test
    fun sharingAgainAfterThePageIsRebuiltWaitsOverTheNewPage() {
        logIn()
        // The wait dialog shown while [play] shares its episode.
        fun share(play: VideoPlayActivity): Dialog {
            // After a rebuild the new player may not have its share listener yet, so this waits
            // for it too.
            until { play.viewModel.sketchLiveData.value != null && player(play).btnShare?.hasOnClickListeners() == true }
            player(play).btnShare!!.performClick()
            dialog().findViewById<View>(R.id.button1).performClick()
            // idle runs posted work without moving the clock, so the wait dialog is shown before
            // it is read.
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowDialog.getLatestDialog()
        }
        share(openPlay(106))
        // As after a rotation: the page is rebuilt, its view model kept
        val rebuilt = playController.recreate().get()
        var context = share(rebuilt).context
        // Unwraps ContextWrapper layers until an Activity is reached, so a dialog built on a
        // wrapped context still resolves to its activity.
        while (context !is Activity) context = (context as ContextWrapper).baseContext
        // assertSame: the wait dialog must belong to the rebuilt instance, not the destroyed one.
        assertSame(rebuilt, context)
    }

    @Test
    fun thePlayPageShowsItsPopUpAdAndReportsIt() {
        val play = openPlay(107)
        // Every fifth progress tick the page shows one of its pop-up ads.
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ivAd) != null }
        until { TestServer.server.records("adReport").isNotEmpty() }
        // Read only after the report arrived, when the banners are expected to be loaded.
        assertTrue(play.viewModel.videoBanners.value!!.isNotEmpty())
    }

    @Test
    fun replayingOnMobileDataAsksFirstAndOnlyOnce() {
        // Opens on episode 6, so the pager stays on that page once the episode ends.
        val play = openPlay(106, 6)
        // The drama's last episode played to its end; off Wi-Fi a tap to play it again asks first.
        until { play.binding.viewPager.currentItem == page(play, 6) && player(play).currentState == 6 }
        player(play).findViewById<View>(R.id.clContainer2).performClick()
        val ask = dialog()
        assertTrue(ask.findViewById<TextView>(R.id.textViewContent).text.contains("移动网络"))
        ask.findViewById<View>(R.id.btnActionConfirm).performClick()
        until { player(play).currentState == 2 }
        // The stored showWifiDialog flag is what the test relies on for asking only once.
        assertTrue(storage.showWifiDialog)
    }

    @Test
    fun theDetailsPageShowsTheEpisodesAndRecommendationsAndPlaysOne() {
        // The details page takes its drama from the Long extra videoId.
        val details = Robolectric.buildActivity(VideoDetailsActivity::class.java, Intent().putExtra("videoId", 108L)).setup().get()
        val episodes = details.binding.commentList.adapter!!
        // commentList holds the 12 episodes tapped below; episodeList holds the recommendations
        // the next test opens.
        until { episodes.itemCount == 12 && details.binding.episodeList.adapter!!.itemCount > 0 }
        tapRow(details.binding.commentList, 2)
        // peek leaves the intent in place; nextStartedActivity below removes it.
        until { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(VideoPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Row 2 is the third episode, so the anthology handed to SkitVideoManager must have number
        // 3.
        assertEquals(3, SkitVideoManager.getInstance()!!.anthology!!.number)
    }

    @Test
    fun aRecommendedDramaNeverOpenedOpensFromTheDetailsPage() {
        val details = Robolectric.buildActivity(VideoDetailsActivity::class.java, Intent().putExtra("videoId", 101L)).setup().get()
        until { details.binding.episodeList.adapter!!.itemCount > 0 }
        // Row 0 is the first recommendation.
        tapRow(details.binding.episodeList, 0)
        until { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(VideoPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
