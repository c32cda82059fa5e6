/*
 * Shows TheaterFragment2 and checks its three top tabs, its nested recommend pager and its
 * search-hint banner. setUp adds a MainActivityViewModel to Koin beside TheaterTest's modules. The
 * recommend fragment, taken from page 0 of the outer adapter, must end up with six titled
 * sub-pages. It must switch to page 4 when a SwitchTheaterEvent for theater 3 is sent. A tap on
 * the first banner hint must start TheaterSearchActivity with one of three known hints as its hint
 * extra.
 */
package com.app.skit.modules.theater

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.R
import com.app.skit.data.event.AppEvent
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.theater.TheaterTest.until
import com.app.skit.modules.theater.models.TheaterTabModel
import com.app.skit.modules.theater.recommend.TheaterRecommendFragment
import com.app.skit.modules.theater.search.TheaterSearchActivity
import com.drake.channel.sendEvent
import com.pelnono.common.PepperApplication
import com.pelnono.common.adapter.LazyFragmentStatePageAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PepperApplication::class)
class TheaterFragment2Test {
    @Before
    fun setUp() = TheaterTest.start(module { viewModel { MainActivityViewModel(get(), get()) } })

    @After
    fun tearDown() = TheaterTest.stop()

    @Test
    fun theTabShowsSearchHintsAndSubTabsWhoseFirstListsTheServersTheaters() {
        val shell = TheaterTest.show(TheaterFragment2.newInstance())
        val tabs = { shell.dataBinding.viewPager.adapter as LazyFragmentStatePageAdapter? }
        // Actors exist, so the star tab is there.
        until { tabs()?.count == 3 }
        // The navigator is cast to CommonNavigator to reach its title views; title index 1 is the
        // page the tap must select.
        val rankTitle = (shell.dataBinding.magicIndicator.navigator as CommonNavigator).getPagerTitleView(1) as View
        assertTrue(rankTitle.findViewById<View>(R.id.tv1).isShown)
        rankTitle.performClick()
        assertEquals(1, shell.dataBinding.viewPager.currentItem)
        val recommend = tabs()!!.getItem(0) as TheaterRecommendFragment
        val pages = { recommend.dataBinding.viewPager.adapter as LazyFragmentStatePageAdapter? }
        until { pages()?.count == 6 }
        assertEquals(listOf("热门", "新剧", "精选", "都市", "古装", "分类"), pages()!!.titles)
        // A theater picked in the hot list opens its page.
        sendEvent(AppEvent.SwitchTheaterEvent(TheaterTabModel(3, "古装")))
        // 古装 sits at index 4 of the titles checked above, so that is the page the event must
        // select.
        until { recommend.dataBinding.viewPager.currentItem == 4 }

        // A search hint opens search with it.
        until { shell.viewModel.searchHints.value?.size == 3 }
        // The banner's ViewPager2 holds a RecyclerView as its first child, and the hint rows are
        // that list's children, clickable once laid out.
        val hints = shell.dataBinding.banner.viewPager2.getChildAt(0) as RecyclerView
        until { hints.childCount > 0 }
        hints.getChildAt(0).performClick()
        val hint = TheaterTest.started(TheaterSearchActivity::class.java.name).getStringExtra("hint")
        assertTrue(hint in listOf("逆风归来", "替嫁千金", "将门嫡女"))
    }
}
