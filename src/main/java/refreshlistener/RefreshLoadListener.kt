/*
 * Names SmartRefreshLayout's combined refresh and load-more listener RefreshLoadListener.
 */
package refreshlistener

typealias RefreshLoadListener = com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
