/*
 * Lets pages annotate their routes with the router library's RouterAnno, called Route.
 */
package route

typealias Route = com.xiaojinzi.component.anno.RouterAnno
