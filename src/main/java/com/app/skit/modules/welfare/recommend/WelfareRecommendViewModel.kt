/*
 * ViewModel for a welfare screen that loads a banner through hpHttpRequest into LiveData and
 * drives the inherited loadState from the result. It also downloads an APK in the background and
 * installs it when the download finishes. One shared listener and the downloading flag keep a
 * second download from starting while one is in progress. Ad click and ad show reports go through
 * repository.advertiseSb, and each kind has its own retry counter.
 */
package com.app.skit.modules.welfare.recommend

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import network.hpHttpRequest
import app.skit.utils.NotificationPermissionUtils
import app.ui.ShareTool

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.WelfareBannerModel
import com.app.skit.data.models.WelfareRecommendModel
import com.app.skit.data.repository.DataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.pelnono.common.mvvm.MvvmViewModel

import config.UpdateConfig

import downloader.ApkDownloader

import installer.ApkInstaller

import listener.ApkDownloadListener

import state.LoadState

import java.io.File

class WelfareRecommendViewModel(private val repository: DataRepository) : MvvmViewModel() {


    private val adsItemsData = MutableLiveData<List<AdsItem>>()
    val adsItems: MutableLiveData<List<AdsItem>> get() = adsItemsData

    private val recommendData = MutableLiveData<WelfareRecommendModel>()
    val recommend: LiveData<WelfareRecommendModel> get() = recommendData

    private val bannerData = MutableLiveData<WelfareBannerModel>()
    val banner: LiveData<WelfareBannerModel> get() = bannerData

    /**
     * These counters are shared by every AdsItem of the same kind, not kept per ad. A success
     * resets them to 0.
     */
    private var clickUploadCount = 0
    private var showUploadCount = 0


    /**
     * This flag turns true on the first progress callback and false on done or error.
     * startDownload only shows a toast while it is true.
     */
    private var downloading = false

    private val downloadListener = object : ApkDownloadListener() {
        override fun onDone(apk: File) {
            super.onDone(apk)
            downloading = false
            Log.e("WelfareRecommend", "download done file: ${apk.absolutePath}")
            // The !! means UpdateConfig.authority must be set before any download completes. The
            // install runs against whatever activity is on top at that moment.
            ApkInstaller.install(ActivityUtils.getTopActivity(), UpdateConfig.authority!!, apk)
        }

        override fun onProgress(max: Int, progress: Int) {
            super.onProgress(max, progress)
            Log.e("WelfareRecommend", "max: $max progress: $progress")
            if (!downloading) {
                downloading = true
            }
        }

        override fun onError(error: Throwable) {
            super.onError(error)
            downloading = false
        }
    }


    fun startDownload(activity: FragmentActivity?, downloadUrl: String) {
        if (downloading) {
            ToastUtils.showShort( "正在后台下载中，请稍后...")
            return
        }
        // Nothing happens if the activity is null or destroyed. Otherwise the download is only
        // built inside the permission callback.
        if (activity != null && !activity.isDestroyed) {
            NotificationPermissionUtils.ensureNotificationPermission(activity) {
                val builder = ApkDownloader.Builder(ActivityUtils.getTopActivity())
                builder.apkUrl(downloadUrl)
                // The APK is named after the current Unix time in seconds, with a .apk extension.
                builder.apkName((System.currentTimeMillis() / 1000).toString() + ".apk")
                builder.showToast(false)
                builder.notificationContent("正在下载")
                builder.listener(downloadListener)
                builder.smallIcon(com.app.skit.R.mipmap.ic_download_notification)
                builder.build().download()
                ToastUtils.showShort("开始下载...")
            }
        }
    }

    fun getWelfareBanner() {
        hpHttpRequest {
            block = {
                repository.getWelfareBanner {
                    // Only Empty or Error is lifted to Success here. Any other state is left as it
                    // is.
                    if (loadState.value == LoadState.Empty || loadState.value == LoadState.Error) {
                        loadState.value = LoadState.Success
                    }
                    bannerData.value = it
                }
            }
            // Failures are ignored, so loadState and the current banner stay unchanged.
            onError = {}
        }
    }

    fun request() {
        hpHttpRequest {
            block = {
                repository.getWelfareBanner {
                    // A null result sets Empty and a non-null one sets Success. After that,
                    // bannerData is assigned it, including when it is null.
                    if (it != null) {
                        loadState.value = LoadState.Success
                        bannerData.value = it
                    } else {
                        loadState.value = LoadState.Empty
                    }
                    if (loadState.value == LoadState.Error) {
                        loadState.value = LoadState.Success
                    }
                    bannerData.value = it
                }
            }
            onError = {
                if (banner.value == null) {
                    loadState.value = LoadState.Error
                }

            }
            loadType = 1
        }
    }

    fun uploadAdClick(adsItem: AdsItem) {
        hpHttpRequest {
            // The second argument is 0 for a click and 1 for a show.
            block = {
                repository.advertiseSb(adsItem, 0)
                clickUploadCount = 0
            }
            // Retries once, then reports the failed upload as an event
            onError = {
                if (clickUploadCount < 1) {
                    // Trace: the first failure finds the count at 0, retries and raises it to 1. A
                    // second failure finds 1, tracks the event and resets the count to 0.
                    uploadAdClick(adsItem)
                    clickUploadCount++
                } else if (clickUploadCount == 1) {
                    ShareTool.instanceLazy.trackEvent(Utils.getApp(), "event_ad_click_fail", mapOf("upload_fail" to "1"))
                    clickUploadCount = 0
                }
            }
        }
    }

    fun uploadAdShow(adsItem: AdsItem) {
        hpHttpRequest {
            block = {
                repository.advertiseSb(adsItem, 1)
                showUploadCount = 0
            }
            // Retries once, then reports the failed upload as an event
            onError = {
                if (showUploadCount < 1) {
                    // This follows the same count trace as the click upload, but uses
                    // showUploadCount and the show failure event.
                    uploadAdShow(adsItem)
                    showUploadCount++
                } else if (showUploadCount == 1) {
                    ShareTool.instanceLazy.trackEvent(Utils.getApp(), "event_ad_show_fail", mapOf("upload_fail" to "1"))
                    showUploadCount = 0
                }
            }
        }
    }




}
