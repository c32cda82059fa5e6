/*
 * Names the router library's RouterResult type CallbackResult for code in result.
 */
package result

typealias CallbackResult = com.xiaojinzi.component.impl.RouterResult
