/*
 * Checks the watch-history screen against the server through MineTest. setUp saves watch data for
 * drama 101 through the repository. The test then likes row 0 and polls the collect list until
 * that drama appears. Next it enters edit mode, checks row 0 and deletes it. The deletion is
 * confirmed twice: the list's adapter empties, and the repository's history list comes back empty.
 */
package com.app.skit.modules.mine.history

import android.view.View
import com.app.skit.R
import com.app.skit.data.models.SketchModel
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

@RunWith(RobolectricTestRunner::class)
class VideoHistoryActivityTest {
    @Before
    fun setUp() {
        MineTest.start()
        runBlocking { MineTest.repository.saveWatchSkitData(101, 30, 2, 1) }
    }

    @After
    fun tearDown() = MineTest.stop()

    @Test
    fun listsTheServersHistoryCollectsFromItAndDeletesIt() {
        val page = Robolectric.buildActivity(VideoHistoryActivity::class.java).setup().get()
        val rows = page.dataBinding.historyList
        MineTest.row(rows, 0).findViewById<View>(R.id.btn_like).performClick()
        // 编辑 sits right of the back arrow, so a tap on the arrow does not land on it.
        assertTrue(page.dataBinding.actionView.left >= page.dataBinding.btnBack.right)
        var collected = emptyList<SketchModel>()
        MineTest.until { runBlocking { MineTest.repository.collectList(1) { collected = it } }; collected.isNotEmpty() }
        assertEquals(101L, collected.single().id)

        page.dataBinding.actionView.performClick()
        MineTest.row(rows, 0).findViewById<View>(R.id.iv_check).performClick()
        page.dataBinding.btnDelete.performClick()

        MineTest.until { rows.adapter!!.itemCount == 0 }
        // Seeded with one element, so an empty result proves the callback replaced it; if the
        // callback never runs, the assertion fails rather than passing.
        var history = listOf<SketchModel>(SketchModel())
        runBlocking { MineTest.repository.videoHistoryList(1) { history = it } }
        assertTrue(history.isEmpty())
    }
}
