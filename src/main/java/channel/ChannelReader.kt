package channel

import android.content.Context
import android.content.pm.PackageManager

object ChannelReader {
    /** The channel the APK was packed for (meta-data CHANNEL), or null for an unpacked build. */
    fun getChannel(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL")
}
