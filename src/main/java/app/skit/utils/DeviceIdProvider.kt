package app.skit.utils

import android.content.Context
import android.provider.Settings
import com.app.skit.data.AppStorage
import com.blankj.utilcode.util.Utils
import java.util.UUID

/** The device id and the screen's size, in px or in dp. */
object DeviceIdProvider {
    /** Where the device has no Android id: a random id, kept once stored (AppStorage.deviceId). */
    private val fallbackId by lazy { UUID.randomUUID().toString() }

    fun getDeviceId(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
            ?: AppStorage.instance.deviceId.ifEmpty { fallbackId }

    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels
    fun screenWidth(context: Context) = getScreenWidth(context)
    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels
    fun pxToDp(context: Context, px: Int) = px / context.resources.displayMetrics.density
    fun getScreenWidthDp(context: Context) = pxToDp(context, getScreenWidth(context))
    fun getScreenHeightDp(context: Context) = pxToDp(context, getScreenHeight(context))
}
