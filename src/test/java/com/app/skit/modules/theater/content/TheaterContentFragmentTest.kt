/*
 * Shows TheaterContentFragment for theater 2 and waits for its three TheaterContentData rows,
 * destructured in order as top, recommended and all. It checks the ids in the top and recommended
 * lists and expects five dramas in the full list. It then taps into the nested lists: item 1 of
 * the top row must open drama 108, and item 0 of the recommended row must open drama 106.
 */
package com.app.skit.modules.theater.content

import androidx.core.os.bundleOf
import com.app.skit.modules.theater.TheaterTest
import com.app.skit.modules.theater.TheaterTest.until
import com.app.skit.modules.theater.content.adapter.TheaterContentListAdapter
import com.app.skit.modules.theater.models.TheaterContentData
import com.pelnono.common.PepperApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PepperApplication::class)
class TheaterContentFragmentTest {
    @Before
    fun setUp() = TheaterTest.start()

    @After
    fun tearDown() = TheaterTest.stop()

    @Test
    fun aTheatersPageShowsItsTopRecommendedAndAllDramasWhichOpenPlaying() {
        val page = TheaterTest.show(TheaterContentFragment.newInstance().apply { arguments = bundleOf("theaterId" to 2L) })
        val rows = page.dataBinding.recyclerView.adapter as TheaterContentListAdapter
        until { rows.items.filterIsInstance<TheaterContentData>().size == 3 }
        val (top, recommended, all) = rows.items.filterIsInstance<TheaterContentData>()
        assertEquals(listOf(103L, 108L, 101L), top.topList!!.map { it.id })
        assertEquals(listOf(106L, 105L, 108L), recommended.recommendList!!.map { it.id })
        assertEquals(5, all.bottomList!!.size)

        // indexOf maps each data object to its adapter position, since other item types may sit
        // between them.
        TheaterTest.tapIn(page.dataBinding.recyclerView, rows.items.indexOf(top), 1)
        TheaterTest.opensPlaying(108)
        TheaterTest.tapIn(page.dataBinding.recyclerView, rows.items.indexOf(recommended), 0)
        TheaterTest.opensPlaying(106)
    }
}
