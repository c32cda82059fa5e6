/*
 * Counts the existing behaviour records, then calls refresh on the TheaterFragmentViewModel that
 * Koin provides. It waits until a record added after that count has type THEATER_PAGE_ENTRY.
 */
package com.app.skit.modules.theater

import com.app.skit.TestServer
import com.pelnono.common.PepperApplication
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A behaviour event, sent by the view model the theater tab uses, reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PepperApplication::class)
class BehaviourEventTest {
    @Before
    fun setUp() = TheaterTest.start()

    @After
    fun tearDown() = TheaterTest.stop()

    @Test
    fun enteringTheTheaterTabReportsItToTheServer() {
        // Only records past this count are inspected, so entries from earlier activity cannot
        // satisfy the check.
        val before = TestServer.server.records("behaviour").size
        GlobalContext.get().get<TheaterFragmentViewModel>().refresh()
        TheaterTest.until { TestServer.server.records("behaviour").drop(before).any { it["type"] == "THEATER_PAGE_ENTRY" } }
    }
}
