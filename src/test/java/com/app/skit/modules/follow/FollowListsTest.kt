/*
 * Shows MyFollowFragment and WatchHistoryFragment in a bare AppCompatActivity, using MineTest's
 * setup and repository. The lists are edited by sending the select-all and delete events through
 * the channel. Each test seeds the server through the repository and waits for the rows. It then
 * deletes them all and reads the server again to prove the delete reached it.
 */
package com.app.skit.modules.follow

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.skit.R
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.SketchModel
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.follow.history.WatchHistoryFragment
import com.app.skit.modules.follow.my.MyFollowFragment
import com.app.skit.modules.mine.MineTest
import com.drake.channel.sendEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Follow tab's two lists, edited through the main screen's bar (its events) as MainActivity sends them. */
@RunWith(RobolectricTestRunner::class)
class FollowListsTest {
    @Before
    fun setUp() = MineTest.start()

    @After
    fun tearDown() = MineTest.stop()

    /** Shows [list] in a host activity; answers the activity's MainActivityViewModel (edit mode, selection). */
    private fun host(list: Fragment): MainActivityViewModel {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its binding and adapter are ready when the
        // caller reads them.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        return host.getViewModel()
    }

    private fun deleteAll(main: MainActivityViewModel, tab: Int) {
        // Select-all is sent before delete, both for the same tab: 0 is the follow list and 1 the
        // history.
        main.setLoadingState(true)
        sendEvent(AppEvent.EventAllCheck(tab))
        sendEvent(AppEvent.EventDelete(tab))
    }

    @Test
    fun followedDramasComeFromTheServerAndAreDeletedThere() {
        runBlocking { listOf(101L, 102L).forEach { MineTest.repository.likeVideo(it, 1) } }
        val list = MyFollowFragment.newInstance()
        val main = host(list)
        // The list's adapter, which MineTest.until reads on each round until it holds the two
        // followed dramas.
        val rows = list.dataBinding.recyclerView.adapter!!
        MineTest.until { rows.itemCount == 2 }

        deleteAll(main, 0)

        MineTest.until { rows.itemCount == 0 }
        // Starts non-empty so the assert fails if the callback never runs.
        var left = listOf(SketchModel())
        runBlocking { MineTest.repository.collectList(1) { left = it } }
        assertEquals(emptyList<SketchModel>(), left)
    }

    @Test
    fun watchHistoryComesFromTheServerCollectsAndIsDeletedThere() {
        runBlocking { MineTest.repository.saveWatchSkitData(102, 30, 3, 1) }
        val list = WatchHistoryFragment.newInstance()
        val main = host(list)
        val rows = list.dataBinding.recyclerView
        // Tapping the collect icon on the first history row should collect that drama; the wait
        // polls the server's collect list.
        MineTest.row(rows, 0).findViewById<View>(R.id.img_collect).performClick()
        var collected = emptyList<SketchModel>()
        MineTest.until { runBlocking { MineTest.repository.collectList(1) { collected = it } }; collected.isNotEmpty() }

        deleteAll(main, 1)

        MineTest.until { rows.adapter!!.itemCount == 0 }
        var history = listOf(SketchModel())
        runBlocking { MineTest.repository.videoHistoryList(1) { history = it } }
        assertEquals(emptyList<SketchModel>(), history)
        // Deleting the history leaves in place the collect made from it.
        assertEquals(listOf(102L), collected.map { it.id })
    }
}
