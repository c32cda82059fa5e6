/*
 * Clears and measures the app's internal cache directory and, when external storage is mounted,
 * its external cache directory too. getCacheSizeText sums both directories and formats the byte
 * total as megabytes with two decimals.
 */
package app.skit.utils

import android.content.Context
import android.os.Environment
import java.io.File

object CacheCleaner {
    val instance: CacheCleaner get() = this

    /**
     * 清除缓存目录（内部缓存 + 外部缓存）
     */
    fun clearAll(context: Context) {
        // ✅ 清除内部缓存目录
        deleteRecursively(context.cacheDir)

        // ✅ 清除外部缓存目录（/sdcard/Android/data/{包名}/cache）
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteRecursively(context.externalCacheDir)
        }
    }

    /**
     * 递归删除文件或目录
     */
    private fun deleteRecursively(file: File?): Boolean {
        // A null directory, such as a missing external cache, counts as a failure; clearAll
        // ignores the result.
        if (file == null) return false
        if (file.isDirectory) {
            for (child in file.list()) {
                val success = deleteRecursively(File(file, child))
                // Stops at the first child that cannot be deleted, leaving its later siblings and
                // the parent in place.
                if (!success) return false
            }
        }
        // Deletes the directory itself as well, including the cache root passed in by clearAll.
        return file.delete()
    }

    /**
     * 计算缓存总大小（单位：字节）
     */
    @Throws(Exception::class)
    fun calculateSize(file: File?): Long {
        var size: Long = 0
        // A null argument or one that cannot be listed makes this block throw; the catch logs it
        // and returns the sum reached so far, which is 0 then.
        try {
            val children = file!!.listFiles()
            for (child in children) {
                size += if (child.isDirectory) calculateSize(child) else child.length()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 把字节数格式化为MB
     */
    fun formatSize(bytes: Long): String {
        val mb = (bytes / 1024 / 1024).toInt()
        // Hundredths of a megabyte from the leftover kilobytes: 1,572,864 bytes gives mb 1 and
        // (1536 % 1024) * 100 / 1024 = 50, so 1.50M.
        val kb = ((bytes / 1024) % 1024 * 100 / 1024).toInt()
        return "${mb}.${kb.toString().padStart(2, '0')}M"
    }

    /**
     * 获取缓存大小文本
     */
    @Throws(Exception::class)
    fun getCacheSizeText(context: Context): String {
        val internal = calculateSize(context.cacheDir)
        val external = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            calculateSize(context.externalCacheDir)
        } else 0L
        val total = internal + external
        return formatSize(total)
    }

}
