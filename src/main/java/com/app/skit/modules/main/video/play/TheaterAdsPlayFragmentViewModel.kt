/*
 * Downloads ad videos through the repository, with each request run inside an hpHttpRequest block.
 * An MP4 ad is fetched in a single request, and its Job is handed to the caller. A self-placed
 * video takes two stages: its M3U8 info is fetched first, and then its ts segments are downloaded
 * by a recursive helper that works through a shared mutable list. The caller's block receives the
 * M3U8Model only after the last segment completes.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import network.hpHttpRequest
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.repository.DataRepository
import com.pelnono.common.mvvm.MvvmViewModel
import java.io.File
import kotlinx.coroutines.Job

class TheaterAdsPlayFragmentViewModel(
    private val repository: DataRepository,
) : MvvmViewModel() {

    /**
     * MP4广告下载
     */
    fun downloadMp4(
        originUrl: String,
        url: String,
        onDownloaded: ((file: File) -> Unit)? = null,
        onStart: ((Job) -> Unit)? = null
    ) {
        hpHttpRequest {
            setOnStart {
                // The caller receives the request's Job, so it can cancel the download.
                onStart?.invoke(it)
            }
            setBlock {
                // onDownloaded is passed to the repository and is not invoked by this class.
                repository.downloadMp4(originUrl, url, onDownloaded)
            }
            setOnError {

            }
        }
    }

    /**
     * 下载自投小视频
     */
    fun downloadSelfVideoFile(
        adsData: AdsItem,
        block: ((M3U8Model) -> Unit)? = null,
    ) {
        Log.e("RecommendViewModel2", "downloadSelfVideoFile videoUrl: ${adsData.material} \n encryptedUrl: ${adsData.encryptM3u8Link}")
        // For a name of "abc", this gives the folder "self_video_abc" and the playlist "abc.m3u8".
        val selfVideoName = "self_video_${adsData.name}"
        val m3u8FileName = "${adsData.name}.m3u8"
        hpHttpRequest {
            setBlock {
                repository.getM3U8Info(
                    adsData.material ?: "", adsData.encryptM3u8Link ?: "",
                    selfVideoName, m3u8FileName,
                    callback = { m3U8File ->
                        Log.e("RecommendViewModel2", "downloadSelfVideoFile getM3U8Info success: ${m3U8File}")
                        m3U8File.parentFileName = selfVideoName
                        downloadTs(
                            m3U8File.basePath,
                            m3U8File.parentFileName ?: "",
                            (m3U8File.tsList ?: emptyList()).toMutableList()) {
                            // This runs as downloadTs's onComplete, after every segment has
                            // finished.
                            block?.invoke(m3U8File)
                        }
                    })
            }
            setOnError {

            }
            setLoadType(1)
        }
    }

    /**
     * Downloads the ts segments one by one, taking each from the end of the list.
     */
    private fun downloadTs(
        basePath: String,
        parentFileName: String,
        tsList: MutableList<M3U8TsModel>,
        onComplete: (() -> Unit)? = null
    ) {
        // An empty list returns at once, without calling onComplete.
        if (tsList.isEmpty()) return
        // The list is consumed, so [a, b, c] downloads as c, b, a. The caller passes a
        // toMutableList copy, which leaves m3U8File.tsList untouched.
        val tsModel = tsList.removeLast()
        hpHttpRequest {
            setBlock {
                repository.downloadM3u8Ts(basePath, parentFileName, tsModel) {
                    // onComplete is passed along to each recursive call, so it runs once, after
                    // the last remaining segment finishes.
                    // The next request starts only after the current segment completes, so one
                    // segment downloads at a time.
                    if (tsList.isEmpty()) onComplete?.invoke()
                    else downloadTs(basePath, parentFileName, tsList, onComplete)
                }
            }
            setOnError {

            }
            setLoadType(1)
        }
    }

}
