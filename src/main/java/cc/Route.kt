package cc

typealias Route = com.xiaojinzi.component.anno.RouterAnno
typealias RouteParam = com.xiaojinzi.component.anno.AttrValueAutowiredAnno
