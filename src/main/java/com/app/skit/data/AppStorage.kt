/*
 * Holds app-wide settings in one lazily created object. Most properties are delegated, so each
 * read or write goes straight to the default MMKV store under the property's own name. Video
 * progress also uses MMKV, but the generic key methods and the newest-episode values use SPUtils,
 * so those keys live in a separate store. clear resets most stored properties but leaves deviceId,
 * channel, agree and installed as they were.
 */
package com.app.skit.data

import com.blankj.utilcode.util.SPUtils
import com.tencent.mmkv.MMKV

class AppStorage : MMKVOwner {

    companion object {
        const val TAG = "AppStorage"

        /**
         * The first read of instance or getInstance() creates the single shared object, and every
         * later call returns that same one.
         */
        private val lazyInstance = lazy { AppStorage() }

        val instance: AppStorage
            @JvmName("instance") get() {
                return lazyInstance.value
            }

        @JvmStatic
        fun getInstance(): AppStorage = instance
    }


    /**
     * Renaming any delegated property changes its storage key, so values saved under the old name
     * stop being read.
     */
    var token: String by ReadWriteString()

    var isTestPlay by ReadWriteBoolean()
    var isFirstOpenApp by ReadWriteBoolean()

    //用户信息
    var userInfo by ReadWriteString()
    var adsData by ReadWriteString()
    var adsBannerData by ReadWriteString()
    var deviceId by ReadWriteString() // 设备码
    var channel by ReadWriteString() // 渠道
    var showWifiDialog by ReadWriteBoolean()
    var agree by ReadWriteBoolean()
    var installed by ReadWriteBoolean()
    /**
     * 是否已经调用过注册接口
     */
    var onRegistered by ReadWriteBoolean()
    var recommendChecked by ReadWriteBoolean()
    /**
     * This is a plain field kept only in memory, so it starts at -1 again with each new process.
     */
    var auditStatus: Int = -1

    override val mmkv: MMKV
        get() = MMKV.defaultMMKV()!!

    /**
     * Resets by writing empty or false values into MMKV; it does not remove the keys.
     */
    fun clear() {
        this.token = ""
        this.isTestPlay = false
        this.isFirstOpenApp = false
        this.userInfo = ""
        this.adsData = ""
        this.adsBannerData = ""
        this.showWifiDialog = false
        this.onRegistered = false
        this.recommendChecked = false
        this.auditStatus = -1
    }

    fun getBoolean(key: String): Boolean {
        return SPUtils.getInstance().getBoolean(key, false)
    }

    fun setBoolean(key: String, value: Boolean) {
        SPUtils.getInstance().put(key, value)
    }

    fun getString(key: String): String {
        return SPUtils.getInstance().getString(key)
    }

    fun setString(key: String, value: String) {
        SPUtils.getInstance().put(key, value)
    }

    fun setVideoNewest(key: String, episode: Int) {
        SPUtils.getInstance().put(key, episode)
    }

    fun getVideoNewest(key: String): Int {
        // Returns 1 when nothing has been stored for the key.
        return SPUtils.getInstance().getInt(key, 1)
    }

    fun setVideoProgress(key: String, progress: Long) {
        mmkv.encode(key, progress)
    }

    /**
     * Returns 0 when no progress has been saved for the key.
     */
    fun getVideoProgress(key: String): Long {
        return mmkv.decodeLong(key, 0)
    }

}
