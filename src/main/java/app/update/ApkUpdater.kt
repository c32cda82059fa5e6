package app.update

import i2.DownloadState
import kotlinx.coroutines.flow.Flow

/**
 * Subclasses supply the APK download, which returns a DownloadState flow, and update start and
 * stop.
 */
abstract class ApkUpdater {
    /**
     *  下载新版本APK
     *
     *  @param apkUrl APK下载链接
     *  @param apkName APK文件名称
     *  @return 下载状态
     */
    abstract fun downloadApk(apkUrl: String, apkName: String): Flow<DownloadState>

    /**
     *  开始更新
     */
    abstract fun start()

    /**
     *  停止更新
     */
    abstract fun stop()
}
