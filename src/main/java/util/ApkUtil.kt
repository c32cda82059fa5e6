/*
 * installApk sends a view intent with the APK's MIME type; NEW_TASK is needed because context need
 * not be an Activity. install is the same call.
 */
package util

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/** Opens the system installer on a downloaded APK, shared through the FileProvider of [authority]. */
object ApkUtil {
    fun installApk(context: Context, authority: String, apk: File) {
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, authority, apk)
        } else {
            android.net.Uri.fromFile(apk)
        }
        context.startActivity(intent.setDataAndType(uri, "application/vnd.android.package-archive"))
    }

    fun install(context: Context, authority: String, apk: File) = installApk(context, authority, apk)
}
