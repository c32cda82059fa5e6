/*
 * Makes SmartRefreshLayout's RefreshLayout interface reachable as refresh.RefreshLayout.
 */
package refresh

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
