package paging

/**
 * One loaded page of a paged list: its number (1 is a refresh), its items and whether loading it
 * failed. An empty page means there is nothing more to load. The screens read it under several
 * spellings, so each is here once.
 */
class PageState<T> {
    @set:JvmName("assignPage") var page = 1
    @get:JvmName("list") @set:JvmName("assignList") var list: List<T> = emptyList()
    @set:JvmName("assignError") var error = false
    var hasError by ::error

    fun setPage(page: Int) { this.page = page }
    fun setError(error: Boolean) { this.error = error }
    fun setList(list: List<T>) { this.list = list }
    fun setDataList(list: List<T>) = setList(list)

    fun getList() = list
    @get:JvmName("dataValue") val data get() = list
    fun data() = list
    @get:JvmName("dataListValue") val dataList get() = list
    fun dataList() = list
    fun getDataList() = list
    fun items() = list

    @get:JvmName("refresh") val isRefresh get() = page == 1
    fun isRefresh() = isRefresh
    fun isFirstPage() = isRefresh
    val isSuccess get() = !error
    val isFailure get() = error
    @get:JvmName("failed") val isFailed get() = error
    fun isFailed() = error
    @get:JvmName("errorValue") val isError get() = error
    fun isError() = error
    @get:JvmName("hasMoreValue") val hasMore get() = list.isNotEmpty()
    fun hasMore() = hasMore
    @get:JvmName("lastPage") val isLastPage get() = !hasMore
    fun isLastPage() = isLastPage
    @get:JvmName("noMore") val isNoMore get() = !hasMore
    fun isNoMore() = isNoMore
    fun isNoMoreData() = isNoMore
}
