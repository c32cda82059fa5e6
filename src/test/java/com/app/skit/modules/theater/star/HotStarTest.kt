/*
 * Checks the hot-star list and a star's details page, between TheaterTest's start and stop.
 * Tapping the second of three stars must start HotStarDetailsActivity with actor_id 2. That same
 * intent then builds the details activity, whose three dramas are checked by sketchId, and its
 * first drama must open playing.
 */
package com.app.skit.modules.theater.star

import com.app.skit.modules.theater.TheaterTest
import com.app.skit.modules.theater.TheaterTest.until
import com.app.skit.modules.theater.star.details.HotStarDetailsActivity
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
class HotStarTest {
    @Before
    fun setUp() = TheaterTest.start()

    @After
    fun tearDown() = TheaterTest.stop()

    @Test
    fun theStarsOpenTheirPagesWhoseDramasOpenPlaying() {
        val stars = TheaterTest.show(HotStarFragment.newInstance())
        val actors = stars.dataBinding.recyclerView.adapter as HotStarListAdapter
        until { actors.items.size == 3 }
        TheaterTest.tap(stars.dataBinding.recyclerView, 1)
        val intent = TheaterTest.started(HotStarDetailsActivity::class.java.name)
        // The default 0 for actor_id makes a missing extra fail the check instead of passing
        // silently.
        assertEquals(2L, intent.getLongExtra("actor_id", 0))

        // The started intent is reused here, so the details page gets exactly the extras that the
        // list sent.
        val details = Robolectric.buildActivity(HotStarDetailsActivity::class.java, intent).setup().get()
        // This HotStarListAdapter is a different class from the details package, hence the full
        // name.
        val dramas = details.dataBinding.recyclerView.adapter as com.app.skit.modules.theater.star.details.HotStarListAdapter
        until { dramas.items.size == 3 }
        assertEquals(listOf(102L, 104L, 107L), dramas.items.map { it.sketchId })
        TheaterTest.tap(details.dataBinding.recyclerView, 0)
        TheaterTest.opensPlaying(102)
    }
}
