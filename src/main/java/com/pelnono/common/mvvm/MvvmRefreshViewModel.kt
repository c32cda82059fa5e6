package com.pelnono.common.mvvm

import androidx.lifecycle.MutableLiveData
import app.network.hpHttpRequest
import mvvm.LoadState
import paging.PageState

/**
 * A view model of a paged list. [loadData] fetches the page in [page]; refresh loads page 1 and
 * loadMore the next one. Each result is posted to [pageData]; a refresh also sets the load state
 * (Empty for an empty first page, Error when it fails), a further page leaves the loaded list's state
 * alone. A failed page leaves the page number where it was.
 */
abstract class MvvmRefreshViewModel<T> : MvvmViewModel() {
    @get:JvmName("pageValue") var page = 1
        private set
    val pages get() = page
    val currentPage get() = page
    fun currentPage() = page
    fun getPage() = page

    @get:JvmName("pageDataValue") val pageData = MutableLiveData<PageState<T>>()
    fun pageData() = pageData
    fun getPageData() = pageData
    fun pageLiveData() = pageData
    val listData get() = pageData
    val pageState get() = pageData

    protected abstract suspend fun loadData(callback: ((List<T>?) -> Unit)?)

    /** Called when a refresh starts. */
    open fun onRefreshStart() {}

    /** Called when loading a page fails. */
    open fun onRequestError(throwable: Throwable) {}

    fun refresh() {
        onRefreshStart()
        load(1)
    }

    fun reload() = refresh()
    fun refreshData() = refresh()
    fun postRefreshEvent() = refresh()
    fun loadMore() = load(page + 1)

    private fun load(next: Int) {
        val previous = page
        page = next
        hpHttpRequest {
            setBlock {
                loadData { list ->
                    pageData.value = PageState<T>().apply { setPage(next); setList(list.orEmpty()) }
                    if (next == 1) loadState.value = if (list.isNullOrEmpty()) LoadState.Empty else LoadState.Success
                }
            }
            setOnError {
                page = previous
                pageData.value = PageState<T>().apply { setPage(next); setError(true) }
                if (next == 1) loadState.value = LoadState.Error
                onRequestError(it)
            }
        }
    }
}
