package app.skit.utils

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheCleanerTest {

    @Test
    fun sizeIsCountedThenClearedFromTheCacheDirs() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        File(context.cacheDir, "video/a.ts").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1536 * 1024)) }

        assertEquals("1.512M", CacheCleaner.getCacheSizeText(context))
        CacheCleaner.clearAll(context)

        assertFalse(File(context.cacheDir, "video").exists())
        assertEquals("0.0M", CacheCleaner.getCacheSizeText(context))
    }
}
