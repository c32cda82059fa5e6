/*
 * Seeds two collected and watched dramas for a new user, then checks that UserCollectActivity
 * lists them. Tapping a row must open the play page on the episode its intent names. Deleting a
 * selected row must change both the screen and the server's collect list.
 */
package com.app.skit.modules.mine.collect

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.skit.utils.SkitVideoManager
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.modules.main.video.play.VideoPlayActivity
import com.app.skit.modules.mine.MineTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserCollectActivityTest {
    @Before
    fun setUp() {
        MineTest.start()
        // Both collected and watched up to episode 3.
        runBlocking { listOf(101L, 102L).forEach { MineTest.repository.likeVideo(it, 1); MineTest.repository.saveWatchSkitData(it.toInt(), 30, 3, 1) } }
    }

    @After
    fun tearDown() = MineTest.stop()

    @Test
    fun listsTheServersCollectionOpensOneAndDeletesTheSelected() {
        val page = Robolectric.buildActivity(UserCollectActivity::class.java).setup().get()
        val rows = page.dataBinding.recyclerView
        // Exactly 2 rows, one per seeded drama.
        MineTest.until { rows.adapter!!.itemCount == 2 }
        // 观看至N集 shows outside edit mode too.
        assertTrue(MineTest.row(rows, 0).findViewById<View>(R.id.collect_text).isShown)

        // Cleared so the play page can take its episode only from the intent, not from one left by
        // an earlier open.
        SkitVideoManager.getInstance()!!.anthology = null
        MineTest.row(rows, 0).performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        MineTest.until { app.peekNextStartedActivity() != null }
        val play = app.nextStartedActivity
        assertEquals("com.app.skit.modules.main.video.play.VideoPlayActivity", play.component!!.className)
        // The play page starts on the collected drama's episode that the route names.
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java, play).setup().get()
        // The current position stays negative until the page has chosen an item.
        MineTest.until { VideoPlayActivity.getCurrentPositionOf(player) >= 0 }
        val episode = VideoPlayActivity.getListAdapterOf(player).getItem(VideoPlayActivity.getCurrentPositionOf(player))!!
        assertEquals(play.getLongExtra("anthology_id", 0), episode.id)
        // The episode must be the one named by anthology_id and belong to the first listed drama.
        assertEquals((rows.adapter as UserCollectListAdapter).items[0].id, episode.sketchId)

        // editText switches to edit mode; row 1's select box is then ticked and deleted.
        page.dataBinding.editText.performClick()
        MineTest.row(rows, 1).findViewById<View>(R.id.iv_select).performClick()
        page.dataBinding.btnDelete.performClick()

        MineTest.until { rows.adapter!!.itemCount == 1 }
        var left = emptyList<SketchModel>()
        runBlocking { MineTest.repository.collectList(1) { left = it } }
        // The server's remaining ids, in order, must match the rows left on screen.
        assertEquals((rows.adapter as UserCollectListAdapter).items.map { it.id }, left.map { it.id })
    }
}
