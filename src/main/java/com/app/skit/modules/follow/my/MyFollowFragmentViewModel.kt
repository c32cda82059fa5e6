/*
 * Supplies a refreshable list of SketchModel items from the repository's collected list, and calls
 * refresh once as soon as it is constructed. loadData fetches the page held in pages. delete
 * removes collected videos by id. getTheaterDetails binds details to the shared SkitVideoManager
 * first, then a later request updates that manager's star status.
 */
package com.app.skit.modules.follow.my

import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.pelnono.common.mvvm.MvvmRefreshViewModel
import http.hpHttpRequest
import app.skit.utils.SkitVideoManager

class MyFollowFragmentViewModel(private val dataRepository: DataRepository) : MvvmRefreshViewModel<SketchModel>() {
    init {
        refresh()
    }

    fun delete(
        ids: List<Long>,
        callback: (() -> Unit)? = null
    ) {
        // An empty id list returns before any request is built, so the callback is not invoked in
        // that case.
        if (ids.isEmpty()) {
            return
        }
        hpHttpRequest {
            setBlock {
                dataRepository.deleteCollectedVideo(ids) {
                    callback?.invoke()
                }
            }
            setRequestMode(2)
        }
    }

    override suspend fun loadData(callback: ((List<SketchModel>?) -> Unit)?) {
        dataRepository.collectList(pages) {
            // A null result is passed on as an empty list, so the callback never receives null
            // from here.
            callback?.invoke(it ?: emptyList())
        }
    }

    fun getTheaterDetails(
        data: SketchModel,
        callback: ((SketchModel) -> Unit)? = null
    ) {
        // Show cached details right away, then fetch fresh like state from the server
        val single = dataRepository.cacheTheaterDetails(data.id) ?: data
        SkitVideoManager.getInstance()?.bindSketch(single)
        callback?.invoke(single)
        hpHttpRequest {
            setBlock {
                dataRepository.theaterDetails(data.id) {
                    // A null response sets the star status to not liked, with a null weblink.
                    SkitVideoManager.getInstance()?.updateStarStatus(it?.isLike ?: false, it?.weblink)
                }
            }
            setRequestMode(1)
        }
    }

    /** The list's name for [getTheaterDetails]. */
    fun refreshSketch(data: SketchModel, callback: ((SketchModel) -> Unit)? = null) = getTheaterDetails(data, callback)
}
