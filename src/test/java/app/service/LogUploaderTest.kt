/*
 * Logs one line through LogUtils and waits for its CSV form to appear in a file under the logger
 * directory. It then uploads the log and waits for the returned url. The test checks that the url
 * points at TestServer and that the uploaded file holds the line. TestServer starts once for the
 * class, and Koin stops after each test.
 */
package app.service

import android.os.Looper
import app.di.App
import app.skit.utils.FileUtils
import com.app.skit.TestServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL
import log.LogUtils

/** The app's log (set up by the Application) goes to CSV files, and the newest one is uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LogUploaderTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Up to 200 rounds of running pending main-looper work, then sleeping 25 ms (about 5 s of
     * waiting), before failing.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    @Test
    fun aLoggedLineIsWrittenToTheCsvLogWhichIsUploaded() {
        LogUtils.e("LogUploaderTest", "played \"ep 1\", 30s")
        // The CSV form of the call: fields are joined by a comma, and the message is quoted
        // because it holds a comma and quotes, with each inner quote doubled.
        val line = "LogUploaderTest,\"played \"\"ep 1\"\", 30s\""
        val folder = File(FileUtils.getDirPath("logger"))
        until { folder.listFiles()?.any { line in it.readText() } == true }

        var url: String? = null
        LogUploader.getInstance().uploadLog({ url = it }, { fail("no upload") })
        until { url != null }
        assertTrue(url!!.startsWith(TestServer.server.baseUrl))
        assertTrue(line in URL(url).readText())
    }
}
