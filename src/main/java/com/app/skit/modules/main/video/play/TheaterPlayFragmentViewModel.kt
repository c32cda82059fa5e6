/*
 * Turns playback-screen actions into hpHttpRequest calls on DataRepository: liking a video, saving
 * watch progress, reporting a share, and downloading an episode's M3U8 playlist and its segments.
 * A download first fetches the playlist info, then gives its segment list to downloadTs.
 * downloadTs works through that list by recursion, so each chain has one segment request in flight
 * at a time. The caller's block gets the playlist model after the first segment succeeds, not
 * after all of them. Sharing opens a share dialog on the top activity, and a successful share is
 * reported through saveShareData.
 */
package com.app.skit.modules.main.video.play

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import com.app.skit.data.AppStorage
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.repository.DataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelnono.common.mvvm.MvvmViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import dialog.ShareDialog
import kotlinx.coroutines.Job
import network.hpHttpRequest
import app.ui.ShareTool
import dialog.LoadingDialog

class TheaterPlayFragmentViewModel(
    private val repository: DataRepository
) : MvvmViewModel() {




    /**
     * Likes by the sketch's own id and passes the repository result straight to callback, with no
     * toast, unlike videoLike.
     */
    fun videoLike1(data:SketchModel, likeType:Int, callback:((isSuccess: Boolean)->Unit)? = null){
        hpHttpRequest {
            block = {
                repository.likeVideo(data.id, likeType) {
                    callback?.invoke(it)
                }
            }
            loadType = 1
        }
    }

    fun saveWatchSkitData(sketchId: Long, seconds: Int, number: Int, sourceType: Int) {
        // The local "newest_<sketchId>" value is stored before the request, so it is kept even if the
        // upload fails.
        AppStorage.getInstance().setVideoNewest("newest_${sketchId}", number)
        // The Long sketchId is narrowed to Int, so values outside the Int range wrap.
        hpHttpRequest {
            block = {
                repository.saveWatchSkitData(sketchId.toInt(), seconds, number, sourceType)
            }
        }
    }

    /**
     * Likes by sketchId instead of id.
     */
    fun videoLike(data:VideoAnthologyModel, likeType:Int, callback:((likeType: Int, isSuccess: Boolean)->Unit)? = null){
        hpHttpRequest {
            block = {
                repository.likeVideo(data.sketchId, likeType) {
                    // The toast appears only on success, but callback runs in both cases.
                    if (it) {
                        ToastUtils.make()
                            .setBgColor(Color.parseColor("#434343"))
                            .setGravity(Gravity.TOP, 0, 100)
                            .setTextSize(13)
                            .setTextColor(Color.WHITE)
                            .show("追剧成功")
                    }
                    // The requested likeType is handed back with the result, so the caller knows
                    // which action the result belongs to.
                    callback?.invoke(likeType, it)
                }
            }
            loadType = 2
        }
    }

    /**
     * Failures are not reported to any caller, so a share still counts as done in the UI even if
     * this request fails.
     */
    private fun saveShareData(userId: Int, skitId: Int) {
        hpHttpRequest {
            block = {
                repository.saveWxShare(userId, skitId)
            }
        }
    }

    fun shareVideo(data:VideoAnthologyModel){
        // The loading dialog is created before the share dialog and shown only when sharing
        // starts; success and cancel both dismiss it.
        val dialog = LoadingDialog(ActivityUtils.getTopActivity())
        ShareDialog.Builder(ActivityUtils.getTopActivity()) {
            val _shareTitle = data.name ?: ""
            // Only WEIXIN_CIRCLE wraps the name in a longer sentence; other platforms get the bare
            // name, with null becoming empty. On success, data.id and data.sketchId are narrowed
            // to Int before the share is reported.
            ShareTool.getInstanceLazy().shareWebPageWithThumb(
                title = if (it == SHARE_MEDIA.WEIXIN_CIRCLE) "我正在看${_shareTitle}，你一定别错过这个好看的短剧" else _shareTitle,
                thumbUrl = data.thumb,
                content = data.remark ?: "",
                shareUrl = data.shareUrl,
                shareMedia = it,
                onShareStart = {
                    dialog.show()
                },
                onShareSuccess = {
                    dialog.dismiss()
                    ToastUtils.showShort("分享成功")
                    saveShareData(data.id.toInt(), data.sketchId.toInt())
                },
                onShareCancel = {
                    dialog.dismiss()
                    ToastUtils.showShort("取消分享")
                }
            )
        }.show()
    }

    fun downloadVideoFile(
        itemData: VideoAnthologyModel,
        requestStart: ((job: Job)-> Unit)? = null,
        block: ((M3U8Model)-> Unit)? = null
    ) {
        Log.e("VideoPlayViewModel", "downloadVideoFile url: ${itemData.url} \n \n encryptedUrl: ${itemData.encryptedLink}")

        // For id 12 and number 3 this gives folder "12_3" and playlist "12_3.m3u8", so each
        // episode gets its own folder.
        val parentFileName: String = "${itemData.id}_${itemData.number}"
        val fileName = "${itemData.id}_${itemData.number}.m3u8"

        hpHttpRequest {
            onStart = {
                requestStart?.invoke(it)
            }

            this.block = {
                repository.getM3U8Info(
                    itemData.url ?: "",
                    itemData.encryptedLink ?: "",
                    parentFileName,
                    fileName
                ) {
                    Log.e("RecommendViewModel2", "downloadVideoFile getM3U8Info success: $it")

                    // The folder name is set on the model before segments are fetched, so the
                    // model block receives already carries it.
                    it.parentFileName = parentFileName
                    // The list is copied into a mutable list because downloadTs removes items from
                    // it as it goes. A null tsList gives an empty list, and then block never runs.
                    downloadTs(it.basePath, it.parentFileName ?: "", (it.tsList ?: emptyList()).toMutableList()) {
                        block?.invoke(it)
                    }
                }
            }
            // Playlist errors are swallowed, so block is not called and the caller gets no signal.
            onError = {}
            loadType = 1
        }
    }

    // Downloads the segments one after another; endBlock runs once the first segment is done.
    // A segment that fails is logged and skipped, and the chain goes on with the rest.
    private fun downloadTs(basePath: String, parentFileName: String, data: MutableList<M3U8TsModel>, endBlock: (()->Unit)? = null) {
        if (data.isNotEmpty()) {
            // Removing the head shrinks the shared list, so each call sees only the remaining
            // segments, and the recursion ends once the list is empty.
            val tsItem = data.removeFirst()
            hpHttpRequest {
                block = {
                    repository.downloadM3u8Ts(basePath, parentFileName, tsItem) {
                        endBlock?.invoke()
                        // endBlock is dropped here, so it fires only once, while the error path
                        // passes it on. If segment A fails and segment B succeeds, endBlock runs
                        // after B.
                        downloadTs(basePath, parentFileName, data)
                    }
                }
                onError = {
                    Log.e("VideoPlayViewModel", "downloadTs segment failed, continuing with the next one")
                    downloadTs(basePath, parentFileName, data, endBlock)
                }
                loadType = 1
            }
        }
    }

    /** Plays an episode from its first segment on. */
    fun downloadVideoFileDefault(itemData: VideoAnthologyModel, assets: ((M3U8Model) -> Unit)? = null) =
        downloadVideoFile(itemData, null, assets)

    /**
     * Fetches one segment outside the chain, with no callback; errors are ignored.
     */
    fun downloadSingleTs(basePath: String, parentFileName: String, tsModel: M3U8TsModel) {
        hpHttpRequest {
            block = {
                repository.downloadM3u8Ts(basePath, parentFileName, tsModel)
            }
            onError = {}
            loadType = 1
        }
    }



}
