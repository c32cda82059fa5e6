/*
 * Names this module's Router facade and the router library's CallbackAdapter for navigation code.
 */
package navigation

typealias Router = router.Router
typealias NavigationCallback = com.xiaojinzi.component.support.CallbackAdapter
