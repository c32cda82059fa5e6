/*
 * Backs the watch-history screen with paged history, a selection set for deleting entries, a like
 * flag that can be toggled, and collect or uncollect requests. loadData supplies the page from
 * currentPage() and turns a null result into an empty list. setSelected fills selectedVideos, and
 * delete sends its ids to the repository and passes the same ids back to the callback.
 */
package com.app.skit.modules.mine.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ToastUtils
import com.pelnono.common.mvvm.MvvmRefreshViewModel
import network.hpHttpRequest

/**
 * 观看历史
 */
class VideoHistoryActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmRefreshViewModel<SketchModel>() {

    private val mutableLikeState = MutableLiveData<Boolean>()
    val likeState: LiveData<Boolean> get() = mutableLikeState
    val editMode = MutableLiveData<Boolean>()
    /**
     * Keyed by video id, so selecting the same video twice keeps only one entry.
     */
    val selectedVideos = mutableMapOf<Long, SketchModel>()

    init {
        // Posts a refresh event as soon as the view model is built.
        postRefreshEvent()
    }

    fun delete(callback: ((ids: List<Long>) -> Unit)? = null) {
        val ids = selectedVideos.keys.toList()
        // With nothing selected, no request is sent and the callback is never called.
        if (ids.isEmpty()) return
        hpHttpRequest {
            setBlock { repository.removeVideoHistory(ids) { callback?.invoke(ids) } }
        }
    }

    override suspend fun loadData(callback: ((list: List<SketchModel>?) -> Unit)?) {
        repository.videoHistoryList(currentPage()) { list -> callback?.invoke(list ?: emptyList()) }
    }

    fun toggleLikeState() {
        // A null value counts as false, so the first toggle sets the flag to true.
        mutableLikeState.value = likeState.value != true
    }

    fun setSelected(selected: Boolean, data: SketchModel) {
        if (selected) {
            selectedVideos[data.id] = data
        } else {
            selectedVideos.remove(data.id)
        }
    }

    /**
     * 请求用户观看短剧的最新集信息
     * @param callback 最新集短剧信息
     */
    fun requestVideoDetails(videoId: Long, callback: ((SketchModel?) -> Unit)? = null) =
        hpHttpRequest {
            setBlock { repository.watchLatest(videoId) { callback?.invoke(it) } }
            setLoadType(2)
        }

    /**
     * 收藏或取消收藏
     */
    fun videoLike(videoId: Long, like: Boolean, callback: ((id: Long, like: Int) -> Unit)? = null) {
        // Passing like as true sends 0 and false sends 1. The callback receives this code rather
        // than the boolean, and the toast depends on the repository's result.
        val choice = if (like) 0 else 1
        hpHttpRequest {
            setBlock {
                repository.likeVideo(videoId, choice) {
                    callback?.invoke(videoId, choice)
                    if (it) {
                        ToastUtils.showShort("收藏成功")
                    } else {
                        ToastUtils.showShort("已取消收藏")
                    }
                }
            }
            setLoadType(2)
        }
    }
}
