/*
 * Exercises the theatre search page through its data binding. Typing a keyword fills a suggestion
 * list; a tapped suggestion fills the result list, and a tapped result opens playing. A keyword
 * with no match leaves the suggestion list empty, and a BaseDialog submission reaches the server's
 * "feedback" records. open() builds the activity with an optional "hint" extra, and the results
 * extension reads the result list's adapter.
 */
package com.app.skit.modules.theater.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.app.skit.R
import com.app.skit.TestServer
import com.app.skit.modules.theater.TheaterTest
import com.app.skit.modules.theater.TheaterTest.until
import com.app.skit.modules.theater.TheaterTest.visible
import com.pelnono.common.PepperApplication
import com.pelnono.common.base.dialog.base.BaseDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PepperApplication::class)
class TheaterSearchActivityTest {
    @Before
    fun setUp() = TheaterTest.start()

    @After
    fun tearDown() = TheaterTest.stop()

    /**
     * The hint extra is put even when null; the second test needs it, because an empty search
     * field then searches this hint.
     */
    private fun open(hint: String? = null) =
        Robolectric.buildActivity(TheaterSearchActivity::class.java, Intent().putExtra("hint", hint)).setup().get()

    private val TheaterSearchActivity.results get() = dataBinding.rvTheater.adapter as TheaterSearchListAdapter

    @Test
    fun typingSuggestsDramasWhoseSearchListsTheMatchesThatOpenPlaying() {
        val search = open()
        // The rank boards and the dramas to watch come with the page.
        until { search.dataBinding.rvRank.adapter?.itemCount == 2 && search.dataBinding.rvDisplay.adapter?.itemCount == 3 }

        search.dataBinding.aetSearch.setText("逆风")
        val suggestions = search.dataBinding.rvKeyword.adapter as KeywordListAdapter
        // The suggestion is matched by name, not position, so the tap uses whatever index that row
        // has.
        until { suggestions.items.any { it.name == "逆风归来" } }
        TheaterTest.tap(search.dataBinding.rvKeyword, suggestions.items.indexOfFirst { it.name == "逆风归来" })

        until { search.results.items.isNotEmpty() }
        // Only the chosen suggestion is expected among the results, and its row opens drama 101.
        assertEquals(listOf("逆风归来"), search.results.items.map { it.name })
        TheaterTest.tap(search.dataBinding.rvTheater, 0)
        TheaterTest.opensPlaying(101)
    }

    @Test
    fun aSearchWithNoMatchOffersToRequestTheDramaAndAnEmptyFieldSearchesTheHint() {
        val search = open("替嫁千金")
        search.dataBinding.aetSearch.setText("无此剧")
        // The keyword layout becoming visible marks the end of the search for the unmatched
        // keyword; its list must then be empty.
        until { search.dataBinding.layoutKeyword.visible() }
        val suggestions = search.dataBinding.rvKeyword.adapter as KeywordListAdapter
        assertTrue(suggestions.items.isEmpty())
        suggestions.emptyView!!.findViewById<View>(R.id.D1).performClick()
        // The newest entry in BaseDialog.showing is taken as the dialog that is up after the
        // click.
        val dialog = BaseDialog.showing.last()
        dialog.findViewById<EditText>(R.id.searchInput).setText("无此剧")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        // The feedback record and the dialog's closing are awaited together, so the submission has
        // reached the server before the next search.
        until { TestServer.server.records("feedback").any { it["name"] == "无此剧" } && !dialog.isShowing }

        search.dataBinding.btnSearch.performClick()
        until { search.dataBinding.refreshLayout.visible() }
        // Searching the typed, unmatched keyword shows the refresh layout with no results.
        assertTrue(search.results.items.isEmpty())
        search.dataBinding.aetSearch.setText("")
        search.dataBinding.btnSearch.performClick()
        // With the field cleared, the button searches the hint given to open(), and that gives
        // exactly that drama.
        until { search.results.items.isNotEmpty() }
        assertEquals(listOf("替嫁千金"), search.results.items.map { it.name })
    }
}
