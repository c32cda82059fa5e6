/*
 * Loads a paged drama list from the repository and publishes each page through pageInfoLiveData,
 * with the overall status in loadState. refreshData resets the shared page counter to 1 and
 * loadNextPage advances it. Both then call loadData, which marks one PageState with the current
 * page and an error flag.
 */
package com.app.skit.modules.main.drama

import androidx.lifecycle.MutableLiveData
import app.network.hpHttpRequest
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.pelnono.common.mvvm.MvvmViewModel
import paging.PageState
import state.LoadState

class FollowDramaViewModel(private val repository: DataRepository) : MvvmViewModel() {
    var page = 1

    fun isFirstPage(): Boolean {
        return page == 1
    }

    val pageInfoLiveData = MutableLiveData<PageState<SketchModel>>()

    fun loadData(loadType: Int = 1) {
        // The existing PageState is reused, so observers receive the same mutated instance each
        // time.
        val pageState = pageInfoLiveData.value ?: PageState()
        pageState.setPage(page)
        pageState.setError(false)
        hpHttpRequest {
            setBlock {
                repository.dramaList(page) {
                    when {
                        // An empty page sets Empty only on the first page.
                        it.isNullOrEmpty() && isFirstPage() -> loadState.value = LoadState.Empty
                        else -> loadState.value = LoadState.Success
                    }
                    // A null result is stored as an empty list.
                    pageState.setList(it.orEmpty())
                    pageInfoLiveData.value = pageState
                }
            }
            setOnError {
                pageState.setError(true)
                pageInfoLiveData.value = pageState
                loadState.value = LoadState.Error
            }
            // Load types 1 and 2 pass through unchanged, and any other value, such as 0 or 5, is
            // sent as 3.
            setLoadType(
                when (loadType) {
                    1 -> 1
                    2 -> 2
                    else -> 3
                }
            )
        }
    }

    fun loadNextPage() {
        // page is raised before the request and is not lowered in setOnError.
        page += 1
        loadData()
    }

    fun refreshData(loadType: Int = 1) {
        // Resetting to 1 makes isFirstPage true, so an empty result sets Empty.
        page = 1
        loadData(loadType)
    }
}
