package app.skit.utils

import com.blankj.utilcode.util.Utils
import java.io.File

object FileUtils {
    /** The app's directory [name] (created if missing), in its external files when there are any. */
    fun getDirPath(name: String): String {
        val app = Utils.getApp()
        return File(app.getExternalFilesDir(null) ?: app.filesDir, name).apply { mkdirs() }.absolutePath
    }
}
