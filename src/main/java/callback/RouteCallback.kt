/*
 * RouteCallback and ResultCallback both name CallbackAdapter and are interchangeable.
 */
package callback

typealias RouteCallback = com.xiaojinzi.component.support.CallbackAdapter
typealias ResultCallback = com.xiaojinzi.component.support.CallbackAdapter
