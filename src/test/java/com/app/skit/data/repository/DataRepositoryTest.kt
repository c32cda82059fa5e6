package com.app.skit.data.repository

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.di.appModule
import app.network.ApiException
import com.app.skit.data.AppStorage
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.SketchModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skit.server.StandInServer
import java.io.File
import java.net.URL
import kotlin.jvm.internal.Ref

/** The repository as Koin builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRepositoryTest {
    private lateinit var server: StandInServer
    private lateinit var repository: DataRepository

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // This is the value the last test expects once the user has agreed.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        server = StandInServer.start(0)
        // Set before startKoin, so what appModule builds reads this server's URL.
        System.setProperty("skit.baseUrl", server.baseUrl)
        MMKV.initialize(app)
        AppStorage.getInstance().clear()
        // startKoin answers a KoinApplication, and get resolves DataRepository from the type of
        // the field.
        repository = startKoin { androidContext(app); modules(appModule) }.koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun readsWritesAndTurnsErrorAnswersIntoApiExceptions() = runBlocking {
        var tabs = emptyList<String>()
        // Results arrive through callbacks. If a callback never runs, the locals keep their empty
        // start values, so the asserts fail instead of passing.
        repository.theaterTabList { list -> tabs = list.map { it.name } }
        assertEquals(listOf("精选", "都市", "古装"), tabs)

        var collected = false
        // likeVideo hands the new state to its callback, and collectList then reads page 1 back
        // from the server.
        repository.likeVideo(101, 1) { collected = it }
        var ids = emptyList<Long>()
        repository.collectList(1) { list -> ids = list.map { it.id } }
        assertTrue(collected && 101L in ids)

        // A guest may not sign in: a business code.
        val guest = assertThrows(ApiException::class.java) { runBlocking { repository.signIn {} } }
        assertEquals(1001, guest.code)
        // A token the server does not know: 401.
        AppStorage.getInstance().token = "stale"
        val expired = assertThrows(ApiException::class.java) { runBlocking { repository.userInfo {} } }
        assertEquals(401, expired.code)
    }

    @Test
    fun decryptsParsesAndDownloadsAnEpisodePlaylist() = runBlocking {
        var sketch: SketchModel? = null
        repository.theaterDetails(101) { sketch = it }
        // The answer is also kept, encrypted, in the HTTP cache.
        assertEquals(sketch!!.name, repository.cacheTheaterDetails(101)?.name)
        val episode = sketch!!.anthologyList.first()
        var model: M3U8Model? = null
        // Takes the plain link, the encrypted link, a cache directory name and a file name. The
        // model comes back through the callback with the saved file and the parsed segments.
        repository.getM3U8Info(episode.url!!, episode.encryptedLink!!, "101_1", "101_1.m3u8") { model = it }

        // The plain playlist fetched straight from the server, compared with the file the
        // repository wrote after decrypting.
        val plain = URL(episode.url).readText()
        val m3u8 = model!!
        assertEquals(plain.trim(), m3u8.file!!.readText().trim())
        val segments = m3u8.tsList!!
        // Segment names must follow playlist order, for example seg_000.ts and then seg_001.ts.
        assertEquals(plain.lines().filter { it.endsWith(".ts") }, segments.map { it.name })
        // Each end is a running total of durations, so the last end equals their sum: segments of
        // 5, 5 and 4 seconds end at 14.
        assertEquals(segments.sumOf { it.seconds.toDouble() }.toFloat(), segments.last().end)

        // Downloads one segment into the playlist's directory under its own name; its bytes must
        // match the server's.
        repository.downloadM3u8Ts(m3u8.basePath, "101_1", segments.first())
        val local = File(m3u8.file!!.parentFile, segments.first().name)
        assertArrayEquals(URL(m3u8.basePath + segments.first().name).readBytes(), local.readBytes())

        // A segment line may carry a title after its duration.
        var titled: M3U8Model? = null
        // Runs the line parser on a four-line playlist. The EXTINF line that carries a title must
        // still yield one segment of 4.5 seconds.
        parseM3U8Lines(repository, "#EXTM3U\n#EXTINF:4.5,第一段\nseg_000.ts\n#EXT-X-ENDLIST", Ref.FloatRef(), M3U8Model(),
            mutableListOf(), m3u8.file!!, { titled = it }, "", "", "", "", false)
        assertEquals(4.5f, titled!!.tsList!!.single().seconds)
    }

    @Test
    fun theDeviceIdIsSentOnlyOnceTheUserAgreed() = runBlocking {
        // Before agreement the pageView record carries an empty deviceId; after agreement it
        // carries the ANDROID_ID set in setUp.
        repository.pageView(listOf(101L), 2)
        assertEquals("", server.records("pageView").last()["deviceId"])
        AppStorage.getInstance().agree = true
        repository.pageView(listOf(101L), 2)
        assertEquals("test-device", server.records("pageView").last()["deviceId"])
    }
}
