package config

import com.blankj.utilcode.util.Utils

/** Settings of the APK update: the app's FileProvider authority (manifest) that shares a downloaded APK with the installer. */
object UpdateConfig {
    val authority: String? get() = Utils.getApp().packageName + ".fileProvider"
}
