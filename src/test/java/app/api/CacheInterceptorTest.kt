package app.api

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.di.ComponentFactoryDefinition
import app.di.RetrofitClientDefinition
import com.app.skit.data.AppStorage
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import skit.server.StandInServer
import java.net.InetSocketAddress

/** The encrypted HTTP cache of the details answers, as the app's Retrofit client (with its CacheInterceptor) writes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheInterceptorTest {
    @Test
    fun servesTheLastGoodAnswerAndDropsItWhenTheServerFails() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "cache-test")
        val previous = System.getProperty("skit.baseUrl")
        // Port 0 lets the system choose a free port; the base url is set before the Koin graph and
        // its Retrofit client exist.
        val server = StandInServer.start(0)
        System.setProperty("skit.baseUrl", server.baseUrl)
        MMKV.initialize(app)
        AppStorage.getInstance().clear()
        // Koin builds singles on their first get, so fetching DataRepository here creates
        // whichever of the declared objects it depends on.
        val repository = startKoin { androidContext(app); modules(module {
            single { AppStorage.getInstance() }
            single { LocalDataRepository(get()) }
            single<Retrofit>(definition = RetrofitClientDefinition())
            factory<SkitApi>(definition = ComponentFactoryDefinition)
            single { DataRepository(get(), get()) }
        }) }.koin.get<DataRepository>()
        var failing: HttpServer? = null
        try {
            var name: String? = null
            repository.theaterDetails(101) { name = it?.name }
            assertEquals(name, repository.cacheTheaterDetails(101)?.name)

            // The same address now answers 503: the stale copy is not served any more.
            server.stop()
            failing = HttpServer.create(InetSocketAddress("127.0.0.1", server.port()), 0).apply {
                createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
                start()
            }
            // runCatching keeps a thrown failure from ending the test; only the state of the cache
            // afterwards is checked.
            runCatching { repository.theaterDetails(101) {} }
            assertNull(repository.cacheTheaterDetails(101))
        } finally {
            failing?.stop(0)
            stopKoin()
            if (previous != null) System.setProperty("skit.baseUrl", previous)
        }
    }
}
