/*
 * Names SmartRefreshLayout's RefreshLayout interface RefreshContainer for refresh code.
 */
package refresh

typealias RefreshContainer = com.scwang.smart.refresh.layout.api.RefreshLayout
