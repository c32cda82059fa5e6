package com.app.skit.modules.theater.hot

import com.app.skit.modules.theater.TheaterTest
import com.app.skit.modules.theater.TheaterTest.until
import com.app.skit.modules.theater.hot.adapter.HotTheaterListAdapter
import com.app.skit.modules.theater.models.HotDataResult
import com.app.skit.modules.theater.models.HotResult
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
class HotListsTest {
    @Before
    fun setUp() = TheaterTest.start()

    @After
    fun tearDown() = TheaterTest.stop()

    @Test
    fun theHotListGroupsDramasByTheaterAndTheNewestListsTheNewFirstWhichOpenPlaying() {
        val hot = TheaterTest.show(HotTheaterFragment.newInstance())
        val theaters = hot.dataBinding.recyclerView.adapter as HotTheaterListAdapter
        until { theaters.items.filterIsInstance<HotDataResult>().size == 3 }
        assertEquals(listOf("精选", "都市", "古装"), theaters.items.filterIsInstance<HotDataResult>().map { it.theaterInfo!!.name })

        val newest = TheaterTest.show(NewHotFragment.newInstance(2))
        val rows = newest.dataBinding.recyclerView.adapter as HotTheaterListAdapter
        until { rows.items.filterIsInstance<HotResult>().sumOf { it.list.size } == 8 }
        assertEquals(106L, rows.items.filterIsInstance<HotResult>().first().list.first().id)
        TheaterTest.tapIn(newest.dataBinding.recyclerView, rows.items.indexOfFirst { it is HotResult }, 0)
        TheaterTest.opensPlaying(106)
    }
}
