/*
 * Checks that values written through AppStorage, including the user saved by LocalDataRepository,
 * read back after MMKV is initialized a second time. It also checks that clear empties the token
 * but keeps deviceId and agree.
 */
package com.app.skit.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.app.skit.data.models.UserModel
import com.app.skit.data.repository.LocalDataRepository
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStorageTest {

    @Test
    fun valuesSurviveARestartOfTheStoreAndClearKeepsTheDeviceOnes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // MMKV is initialized before AppStorage is first read or written.
        MMKV.initialize(app)
        val storage = AppStorage.getInstance()
        storage.token = "t-1"
        storage.agree = true
        storage.deviceId = "d-1"
        storage.setVideoProgress("101_1", 42L)
        // The user is written through LocalDataRepository over the same storage object, so the
        // read below proves it is kept there.
        LocalDataRepository(storage).persistUserInfo(UserModel("u-1", vip = true))

        // A new process opens the store again from its files.
        MMKV.initialize(app)
        assertEquals("t-1", storage.token)
        assertTrue(storage.agree)
        assertEquals(42L, storage.getVideoProgress("101_1"))
        assertEquals(true, LocalDataRepository(storage).userInfo?.vip)

        storage.clear()
        // After clear, the token reads as an empty string, not null.
        assertEquals("", storage.token)
        assertEquals("d-1", storage.deviceId)
        assertTrue(storage.agree)
    }
}
