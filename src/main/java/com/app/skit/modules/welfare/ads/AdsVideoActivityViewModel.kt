/*
 * ViewModel for an ad-video screen: it accepts and completes a watch task, downloads ad media
 * (generic files, MP4s, or an M3U8 playlist plus its TS segments) and reports ad clicks and
 * impressions. Every network call runs through hpHttpRequest, with the work in block and the
 * failure handling in onError. taskId is the shared state: completeTask needs it, so
 * saveWatchAdData first accepts the task when it is missing. Click and show reports each retry
 * once and then send one tracking event.
 */
package com.app.skit.modules.welfare.ads

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ui.ShareTool
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.Utils
import com.pelnono.common.mvvm.MvvmViewModel
import http.hpHttpRequest
import java.io.File
import kotlinx.coroutines.Job

class AdsVideoActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    /**
     * The counters belong to the ViewModel, not to one ad, and are never reset. First failure: 0
     * becomes 1 and the upload is retried. Second failure: one tracking event, then 2. After that,
     * failures of any ad are ignored.
     */
    private var uploadFailCount = 0  // 记录点击广告的上传失败次数
    private var showFailCount = 0    // 记录广告展示的上传失败次数

    val taskCompleted = MutableLiveData<Boolean>(false)
    val taskId = MutableLiveData<Int?>()
    // 接单
    fun acceptTask(adId: Int) {
        hpHttpRequest {
            block = {
                repository.acceptTask(adId) { id->
                    taskId.value = id
                }
            }
        }
    }


    /**
     * 下载文件
     */
    fun downloadFile(
        originUrl: String, url: String,
        onFile: ((File) -> Unit)? = null,
        onFileExtra: ((File) -> Unit)? = null,
        onJob: ((Job) -> Unit)? = null,
        onDone: (() -> Unit)? = null
    ) {
        hpHttpRequest {
            onStart = { onJob?.invoke(it) }
            // onFileExtra gets only a non-null file from the repository's second callback. With an
            // empty onError, failures reach the caller only through onDone, if at all.
            block = { repository.downloadFile(originUrl, url, onFile) { file, _ -> file?.let { onFileExtra?.invoke(it) } } }
            onError = { }
            onComplete = { onDone?.invoke() }
        }
    }
    /**
     * 下载MP4
     */
    fun downloadMp4(
        originUrl: String, url: String,
        onFile: ((File) -> Unit)? = null,
        onJob: ((Job) -> Unit)? = null,
        onDone: (() -> Unit)? = null
    ) {
        hpHttpRequest {
            onStart = { onJob?.invoke(it) }
            block = { repository.downloadMp4(originUrl, url, onFile) }
            onError = { }
            onComplete = { onDone?.invoke() }
        }
    }


    fun downloadSelfVideoFile(adsData: AdsItem, onM3u8: ((M3U8Model) -> Unit)? = null) {
        Log.e("AdsVideoViewModel","downloadSelfVideoFile videoUrl: ${adsData.material} \n encryptedUrl: ${adsData.encryptM3u8Link}")
        // For taskName "A" and id 5 this gives the folder "self_video_A_5" and the playlist
        // "A_5.m3u8".
        val parentFileName = "self_video_${adsData.taskName}_${adsData.id}"
        val childFileName = "${adsData.taskName}_${adsData.id}.m3u8"
        hpHttpRequest {
            block = {
                repository.getM3U8Info(
                    adsData.material ?: "",
                    adsData.encryptM3u8Link ?: "",
                    parentFileName,
                    childFileName,
                    true
                ) { m3u8Model ->
                    Log.e("RecommendViewModel2","downloadSelfVideoFile getM3U8Info success: $m3u8Model")
                    // The folder name is stored on the model so that downloadTs and the onM3u8
                    // receiver use the same directory.
                    m3u8Model.parentFileName = parentFileName

                    // A null segment list becomes empty, so downloadTs calls onDone at once and
                    // onM3u8 still fires.
                    downloadTs(m3u8Model.basePath, m3u8Model.parentFileName ?: "", (m3u8Model.tsList ?: listOf()).toMutableList()) {
                        onM3u8?.invoke(m3u8Model)
                    }
                }
            }
            onError = { }
            loadType = 1
        }
    }


    /**
     * Fetches segments from the head until one succeeds. On that success onDone runs, then
     * downloadTs1 fetches the whole list, the first segment again included. A failure drops the
     * head and recurses. Example: three segments, the first fails: segment 2 succeeds, onDone
     * runs, then downloadTs1 gets [2, 3]. If all fail, onDone runs on the empty list.
     */
    private fun downloadTs(basePath: String, parentFileName: String, list: List<M3U8TsModel>, onDone: (() -> Unit)? = null) {
        if(list.isNotEmpty()){
            val current = list.first()
            hpHttpRequest {
                block = {
                    repository.downloadM3u8Ts(basePath, parentFileName, current){
                        onDone?.invoke()
                        downloadTs1(basePath, parentFileName, list)
                    }
                }
                onError = { downloadTs(basePath, parentFileName, list.drop(1), onDone) }
                loadType = 1
            }
        } else onDone?.invoke()
    }

    /**
     * Fetches the segments one after another inside a single request. An error that reaches
     * onError ends the batch without notice.
     */
    private fun downloadTs1(basePath: String, parentFileName: String, list: List<M3U8TsModel>) {
        if(list.isNotEmpty()){
            hpHttpRequest {
                block = {
                    list.forEach { current->
                        repository.downloadM3u8Ts(basePath, parentFileName, current)
                    }
                }
                onError = { }
                loadType = 1
            }
        }
    }

    fun saveWatchAdData(
        adData: AdsItem,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        hpHttpRequest {
            block = {
                if (taskId.value != null) {
                    // The non-null assertion relies on the check just above, and both run in the
                    // same block.
                    repository.completeTask(taskId.value!!) {
                        taskCompleted.value = true
                        onSuccess?.invoke()
                    }
                } else {
                    repository.acceptTask(adData.id) { id ->
                        taskId.value = id
                        // With the new id set, the recursive call takes the completeTask branch
                        // and passes on the same callbacks.
                        saveWatchAdData(adData, onSuccess, onFailure)
                    }
                }

            }
            onError = { onFailure?.invoke() }
        }
    }

    fun uploadAdClick(adsItem:AdsItem) {
        hpHttpRequest {
            // Click and show share advertiseSb and differ only in the second argument: 0 here, 1
            // in uploadAdShow.
            block = { repository.advertiseSb(adsItem, 0) }
            onError = {
                if (uploadFailCount < 1) {
                    uploadAdClick(adsItem)
                    uploadFailCount++
                } else if (uploadFailCount == 1) {
                    ShareTool.getInstance().trackEvent(Utils.getApp(), "event_ad_click_fail", mapOf("upload_fail" to "1"))
                    uploadFailCount++  // 记录一次上传失败后，不再上传
                }
            }
        }
    }

    fun uploadAdShow(adsItem:AdsItem) {
        hpHttpRequest {
            block = { repository.advertiseSb(adsItem, 1) }
            onError = {
                if (showFailCount < 1) {
                    uploadAdShow(adsItem)
                    showFailCount++
                } else if (showFailCount == 1) {
                    ShareTool.getInstance().trackEvent(Utils.getApp(), "event_ad_show_fail", mapOf("upload_fail" to "1"))
                    showFailCount++  // 记录一次上传失败后，不再上传
                }
            }
        }
    }

}
