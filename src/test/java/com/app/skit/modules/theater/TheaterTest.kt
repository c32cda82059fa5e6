package com.app.skit.modules.theater

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.SkitApi
import app.di.ComponentFactoryDefinition
import app.di.RetrofitClientDefinition
import app.skit.utils.SkitVideoManager
import app.state.StateProvider
import com.app.skit.TestServer
import com.app.skit.data.AppStorage
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.classify.proj.ClassifyProjFragmentViewModel
import com.app.skit.modules.classify.proj.index.ClassifyProjIndexViewModel
import com.app.skit.modules.theater.content.TheaterContentFragmentViewModel
import com.app.skit.modules.theater.hot.HotTheaterFragmentViewModel
import com.app.skit.modules.theater.rank.RankFragmentViewModel
import com.app.skit.modules.theater.rank.content.RankContentViewModel
import com.app.skit.modules.theater.recommend.TheaterRecommendViewModel
import com.app.skit.modules.theater.search.TheaterSearchActivityViewModel
import com.app.skit.modules.theater.star.HotStarFragmentViewModel
import com.app.skit.modules.theater.star.details.HotStarDetailsViewModel
import com.zalrelin.statelayout.StateLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.time.Duration

/**
 * Set-up of the theater tests (application: PepperApplication, which starts MMKV and the router):
 * the stand-in server, Koin with the app's data layer and this area's view models, a guest.
 */
object TheaterTest {
    val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** [extra]: the view models of the screen's hosts (other areas), if it needs them. */
    fun start(extra: Module = module {}) {
        TestServer.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "theater-test")
        AppStorage.getInstance().clear()
        StateLayout.setGlobalStateProvider(StateProvider())
        startKoin { androidContext(app); modules(extra, module {
            single { AppStorage.getInstance() }
            single { LocalDataRepository(get()) }
            single<Retrofit>(definition = RetrofitClientDefinition())
            factory<SkitApi>(definition = ComponentFactoryDefinition)
            single { DataRepository(get(), get()) }
            viewModel { TheaterFragmentViewModel(get(), get()) }
            viewModel { TheaterRecommendViewModel(get()) }
            viewModel { TheaterContentFragmentViewModel(get(), get()) }
            viewModel { HotTheaterFragmentViewModel(get()) }
            viewModel { RankFragmentViewModel(get()) }
            viewModel { RankContentViewModel(get()) }
            viewModel { HotStarFragmentViewModel(get()) }
            viewModel { HotStarDetailsViewModel(get()) }
            viewModel { TheaterSearchActivityViewModel(get(), get()) }
            viewModel { ClassifyProjFragmentViewModel(get(), get()) }
            viewModel { ClassifyProjIndexViewModel(get(), get()) }
        }) }
    }

    fun stop() = stopKoin()

    /** Lets main-looper time pass until [done] holds: requests answer on IO threads. */
    fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** [fragment] shown in an activity, as its host shows it. */
    fun <F : Fragment> show(fragment: F): F {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Taps row [position] of [list] once it is laid out. */
    fun tap(list: RecyclerView, position: Int) {
        until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps item [position] of the list inside row [row] of [list]. */
    fun tapIn(list: RecyclerView, row: Int, position: Int) {
        list.scrollToPosition(row)
        until { list.findViewHolderForAdapterPosition(row) != null }
        tap(list.findViewHolderForAdapterPosition(row)!!.itemView.innerList()!!, position)
    }

    private fun View.innerList(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.innerList() }

    /** The activity the app started last, checked to be [activity]. */
    fun started(activity: String): Intent = shadowOf(app).nextStartedActivity.also {
        assertEquals(activity, it?.component?.className)
    }

    /** Asserts the play page was opened on drama [id]. */
    fun opensPlaying(id: Long) {
        started("com.app.skit.modules.main.video.play.VideoPlayActivity")
        assertEquals(id, SkitVideoManager.getInstance()!!.anthology!!.sketchId)
    }

    fun View.visible() = visibility == View.VISIBLE
}
