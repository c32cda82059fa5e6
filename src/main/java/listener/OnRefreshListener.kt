/*
 * SmartRefreshLayout's combined refresh and load-more listener, named OnRefreshListener here.
 */
package listener

typealias OnRefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
