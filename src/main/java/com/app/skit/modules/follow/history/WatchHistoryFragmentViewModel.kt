/*
 * Backs a paged watch-history list: the refresh base class calls loadData for the current page,
 * and the videos it returns fill the list. The other methods wrap repository calls in
 * hpHttpRequest blocks to remove history, toggle follow state, and push theater details into the
 * shared SkitVideoManager.
 */
package com.app.skit.modules.follow.history

import http.hpHttpRequest
import app.skit.utils.SkitVideoManager
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.pelnono.common.mvvm.MvvmRefreshViewModel

class WatchHistoryFragmentViewModel(private val dataRepository: DataRepository) :
    MvvmRefreshViewModel<SketchModel>() {

    init {
        // Loading starts as soon as the view model is created, so the first page is requested
        // without the screen asking.
        refresh()
    }

    override suspend fun loadData(callback: ((data: List<SketchModel>?) -> Unit)?) {
        dataRepository.videoHistoryList(getPage()) {
            // A null result becomes an empty list, so the callback never receives null.
            callback?.invoke(it ?: emptyList())
        }
    }

    /**
     * 删除历史观看
     */
    fun delete(ids: List<Long>, onComplete: (() -> Unit)? = null) {
        // An empty id list returns at once, with no request and no onComplete call.
        if (ids.isEmpty()) return

        hpHttpRequest {
            setBlock {
                dataRepository.removeVideoHistory(ids) {
                    onComplete?.invoke()
                }
            }
        }
    }

    fun videoLike(
        videoId: Long,
        isLiked: Boolean,
        onResult: ((id: Long, isLiked: Int) -> Unit)? = null
    ) {
        // Request the opposite of the current state: 1 follows, 0 unfollows
        val isLiked = if (isLiked) 0 else 1
        hpHttpRequest {
            setBlock {
                dataRepository.likeVideo(videoId, isLiked) { success->
                    if (success) {
                        ToastUtils.make()
                            .setBgColor(android.graphics.Color.parseColor("#434343"))
                            .setGravity(Gravity.TOP, 0, 100)
                            .setTextSize(13)
                            .setTextColor(android.graphics.Color.WHITE)
                            .show("追剧成功")
                    }

                    // Runs whether or not the request succeeded, and reports the requested state,
                    // not the old one; for example, isLiked=true reports 0.
                    onResult?.invoke(videoId, isLiked)

                }
            }
            setLoadType(2)
        }
    }

    fun getTheaterDetails(
        data: SketchModel,
        callback: ((data: SketchModel?) -> Unit)? = null
    ) {
        // Cached details, if any, are bound and passed to the callback before the network call.
        // The callback fires once, with this initial data only.
        val cachedData = dataRepository.cacheTheaterDetails(data.id)
        val initialData = cachedData ?: data
        SkitVideoManager.getInstance()?.bindSketch(initialData)

        callback?.invoke(initialData)

        hpHttpRequest {

            setBlock {

                dataRepository.theaterDetails(data.id) { theaterDetails ->
                    SkitVideoManager.getInstance()
                        ?.updateStarStatus(theaterDetails?.isLike == true,theaterDetails?.weblink)
                }
            }

            setLoadType(1)
        }
    }

    /** The list's names for [getTheaterDetails] and [delete]: a delete reports true once the server has removed the ids. */
    fun updateTheaterDetails(data: SketchModel, callback: (SketchModel) -> Unit) = getTheaterDetails(data) { it?.let(callback) }
    /**
     * onResult only ever receives true, and is never called when ids is empty.
     */
    fun delete(ids: List<Long>, onResult: (Boolean) -> Unit) = delete(ids, onComplete = { onResult(true) })
}
