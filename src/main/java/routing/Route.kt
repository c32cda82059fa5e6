/*
 * Lets routing code annotate pages with the router library's RouterAnno, called Route.
 */
package routing

typealias Route = com.xiaojinzi.component.anno.RouterAnno
