package app.skit.utils

import android.content.Context
import android.provider.Settings
import com.blankj.utilcode.util.Utils
import java.util.UUID

/** The device id and the screen's size, in px or in dp. */
object DeviceIdProvider {
    /** The Android id, or a random id where the device has none. */
    fun getDeviceId(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: UUID.randomUUID().toString()

    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels
    fun screenWidth(context: Context) = getScreenWidth(context)
    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels
    fun pxToDp(context: Context, px: Int) = px / context.resources.displayMetrics.density
    fun getScreenWidthDp(context: Context) = pxToDp(context, getScreenWidth(context))
    fun getScreenHeightDp(context: Context) = pxToDp(context, getScreenHeight(context))
}
