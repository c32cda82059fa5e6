/*
 * Drives the rank screen in a Robolectric sandbox, between TheaterTest's start and stop. It waits
 * for three board pages and checks their titles. It then sends the event that the search page's
 * "more" raises for board 2, expects the pager to move to page 1, and opens that board's first
 * drama, 106, which must open playing.
 */
package com.app.skit.modules.theater.rank

import com.app.skit.data.event.AppEvent
import com.app.skit.modules.theater.TheaterTest
import com.app.skit.modules.theater.TheaterTest.until
import com.app.skit.modules.theater.rank.content.RankContentFragment
import com.app.skit.modules.theater.rank.content.RankListAdapter
import com.drake.channel.sendEvent
import com.pelnono.common.PepperApplication
import com.pelnono.common.adapter.LazyFragmentStatePageAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PepperApplication::class)
class RankFragmentTest {
    @Before
    fun setUp() = TheaterTest.start()

    @After
    fun tearDown() = TheaterTest.stop()

    @Test
    fun aBoardPickedInSearchOpensWithItsDramasWhichOpenPlaying() {
        val rank = TheaterTest.show(RankFragment.newInstance())
        val boards = { rank.dataBinding.viewPager.adapter as LazyFragmentStatePageAdapter? }
        // boards is a lambda, so each check reads the pager's adapter again; while that adapter is
        // still null the null-safe count keeps the condition false.
        until { boards()?.count == 3 }
        assertEquals(listOf("热播榜", "新剧榜", "追剧榜"), boards()!!.titles)

        // Search's "more" on the newest board.
        sendEvent(AppEvent.ViewRankEvent(2L))
        // The event carries board id 2, and the pager is expected to land on page index 1, the
        // second of the three titles above.
        until { rank.dataBinding.viewPager.currentItem == 1 }
        val board = boards()!!.getItem(1) as RankContentFragment
        val rows = board.dataBinding.recyclerView.adapter as RankListAdapter
        // Rows whose data is still null don't satisfy the wait; the first row's id is read only
        // once some row has data.
        until { rows.items.any { it.data != null } }
        assertEquals(106L, rows.items.first().data!!.id)
        TheaterTest.tap(board.dataBinding.recyclerView, 0)
        TheaterTest.opensPlaying(106)
    }
}
