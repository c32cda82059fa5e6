/*
 * Serves the user's collected videos page by page and fetches the latest episode of one video.
 * loadData asks the repository for the page given by currentPage() and passes an empty list on
 * when the result is null. requestVideoDetails runs watchLatest inside hpHttpRequest and hands its
 * result to the optional callback.
 */
package com.app.skit.modules.mine.collect.fragment

import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pelnono.common.mvvm.MvvmRefreshViewModel
import network.hpHttpRequest

/**
 * 我的收藏
 */
class UserCollectFragmentViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmRefreshViewModel<SketchModel>() {

    override suspend fun loadData(callback: ((list: List<SketchModel>?) -> Unit)?) {
        repository.collectList(currentPage()) { list -> callback?.invoke(list ?: emptyList()) }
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

}
