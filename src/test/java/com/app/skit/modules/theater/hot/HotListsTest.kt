/*
 * Tests HotTheaterFragment and NewHotFragment shown in plain hosts, reading the
 * HotTheaterListAdapter items by type. The hot list must group into three HotDataResult theaters.
 * The newest list of type 2 must hold eight dramas across its HotResult rows, start with drama 106
 * and open it on a tap. Further tests push a short first page straight into the view model's
 * LiveData and recreate the host to check that the type survives. Another sets ad type 2 and
 * expects exactly one TheaterCsjBanner row.
 */
package com.app.skit.modules.theater.hot

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.app.skit.TestServer
import com.app.skit.data.models.TheaterCsjBanner
import com.app.skit.modules.theater.TheaterTest
import com.app.skit.modules.theater.TheaterTest.until
import com.app.skit.modules.theater.hot.adapter.HotTheaterListAdapter
import com.app.skit.modules.theater.models.HotDataResult
import com.app.skit.modules.theater.models.HotResult
import com.app.skit.modules.theater.models.TheaterContentResult
import com.pelnono.common.PepperApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    @Test
    fun aShortFirstPageReplacesTheNewestListWhichKeepsItsTypeWhenRestored() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Added under a tag because recreate replaces the fragment instance, which is then found
        // again by the same tag.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, NewHotFragment.newInstance(2), "newest").commitNow()
        val newest = host.get().supportFragmentManager.findFragmentByTag("newest") as NewHotFragment
        val rows = newest.dataBinding.recyclerView.adapter as HotTheaterListAdapter
        until { rows.items.filterIsInstance<HotResult>().sumOf { it.list.size } == 8 }

        // A refreshed first page of six or fewer
        val short = rows.items.filterIsInstance<HotResult>().first().list.take(5)
        (newest.viewModel.getTheaterContent() as MutableLiveData).value = TheaterContentResult(list = short)
        assertEquals(5, rows.items.filterIsInstance<HotResult>().sumOf { it.list.size })

        // The system rebuilds it, as after a rotation
        host.recreate()
        assertEquals(2, (host.get().supportFragmentManager.findFragmentByTag("newest") as NewHotFragment).getType())
    }

    @Test
    fun aPangleBannerOnTheNewestListRendersAndTheRestOfTheFirstPageFollows() {
        // The ad type is server-wide state, so the finally block resets it to 0 even when an
        // assertion fails.
        TestServer.server.setAdType(2)
        try {
            val newest = TheaterTest.show(NewHotFragment.newInstance(2))
            val rows = newest.dataBinding.recyclerView.adapter as HotTheaterListAdapter
            // Waiting for all eight dramas shows that the rest of the first page still arrives
            // alongside the banner.
            until { rows.items.filterIsInstance<HotResult>().sumOf { it.list.size } == 8 }
            assertEquals(1, rows.items.filterIsInstance<TheaterCsjBanner>().size)
        } finally {
            TestServer.server.setAdType(0)
        }
    }
}
