// Stand-in for OpenInstall (not served here): no attribution service, so every install query answers, on the main looper, with no channel and no data.
package com.fm.openinstall

import android.content.ClipData
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData

object OpenInstall {
    @JvmStatic
    fun preInit(context: Context) {}

    @JvmStatic
    fun init(context: Context, configuration: Configuration?) {}

    @JvmStatic
    fun clipBoardEnabled(enabled: Boolean) {}

    @JvmStatic
    fun setTrackData(clip: ClipData?) {}

    @JvmStatic
    fun getInstall(listener: AppInstallAdapter) {
        Handler(Looper.getMainLooper()).post { listener.onInstall(AppData("", "")) }
    }

    @JvmStatic
    fun reportRegister() {}
}

object OpenInstallHelper {
    /** No clip carries the service's tracking data here. */
    @JvmStatic
    fun isTrackData(clip: ClipData?) = false
}

/** The device identifiers the app hands over (none); the stand-in reads none either way. */
class Configuration private constructor() {
    class Builder {
        fun androidId(id: String?) = this
        fun oaid(oaid: String?) = this
        fun serialNumber(serial: String?) = this
        fun imei(imei: String?) = this
        fun imeiDisabled() = this
        fun macAddress(mac: String?) = this
        fun macDisabled() = this
        fun build() = Configuration()
    }
}
