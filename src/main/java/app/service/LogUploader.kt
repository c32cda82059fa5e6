package app.service

import app.skit.utils.FileUtils
import java.io.File

/** Finds the log file to upload: the newest CSV file that the app's logger wrote. */
class LogUploader private constructor() {
    private lateinit var folder: File

    fun initClient() {
        folder = File(FileUtils.getDirPath("logger"))
    }

    /** Gives the newest log file's path to [onFile], or calls [onError] when there is none. */
    fun uploadLog(onFile: (String) -> Unit, onError: () -> Unit) {
        val newest = folder.listFiles { file -> file.name.endsWith(".csv") }?.maxByOrNull { it.lastModified() }
        if (newest != null) onFile(newest.absolutePath) else onError()
    }

    companion object {
        private val instance = LogUploader()
        fun getInstance() = instance
    }
}
