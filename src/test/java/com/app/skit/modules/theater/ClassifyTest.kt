/*
 * Shows ClassifyProjFragment in a plain host, waits for four categories, taps the second and
 * checks that it becomes selected. The resumed index fragment must then list dramas 102, 107 and
 * 104, in that order, among its ClassifyIndexModel items. Tapping the first of them must open the
 * play page on drama 102.
 */
package com.app.skit.modules.theater

import com.app.skit.modules.classify.models.ClassifyIndexModel
import com.app.skit.modules.classify.proj.ClassifyProjFragment
import com.app.skit.modules.classify.proj.adapter.ClassifyProjIndexListAdapter
import com.app.skit.modules.classify.proj.adapter.ClassifyProjListAdapter
import com.app.skit.modules.classify.proj.index.ClassifyProjIndexFragment
import com.app.skit.modules.theater.TheaterTest.until
import com.pelnono.common.PepperApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PepperApplication::class)
class ClassifyTest {
    @Before
    fun setUp() = TheaterTest.start()

    @After
    fun tearDown() = TheaterTest.stop()

    @Test
    fun theClassifyPageListsTheCategoriesAndTheDramasOfThePickedOne() {
        val classify = TheaterTest.show(ClassifyProjFragment.newInstance())
        val categories = classify.dataBinding.classifyRecyclerView.adapter as ClassifyProjListAdapter
        until { categories.items.size == 4 }
        TheaterTest.tap(classify.dataBinding.classifyRecyclerView, 1)
        until { categories.items[1].selected }

        // Re-evaluated on each call, so later polls see child fragments added after the tap; the
        // resumed one is the page on screen.
        val page = { classify.childFragmentManager.fragments.filterIsInstance<ClassifyProjIndexFragment>().firstOrNull { it.isResumed } }
        until { (page()?.dataBinding?.recyclerView?.adapter as ClassifyProjIndexListAdapter?)?.items?.isNotEmpty() == true }
        val dramas = (page()!!.dataBinding.recyclerView.adapter as ClassifyProjIndexListAdapter).items
        assertEquals(listOf(102L, 107L, 104L), dramas.filterIsInstance<ClassifyIndexModel>().map { it.id })
        // The adapter may hold other item types, so the tap goes to the first ClassifyIndexModel's
        // position rather than row 0.
        TheaterTest.tap(page()!!.dataBinding.recyclerView, dramas.indexOfFirst { it is ClassifyIndexModel })
        until { shadowOf(TheaterTest.app).peekNextStartedActivity() != null }
        TheaterTest.opensPlaying(102)
    }
}
