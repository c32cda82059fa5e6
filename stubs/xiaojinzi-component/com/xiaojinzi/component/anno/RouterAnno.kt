// Replacement for xiaojinzi Component (not served here): the route and extra annotations.
package com.xiaojinzi.component.anno

/** Marks an Activity as the target of the route `host/path`. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouterAnno(val hostAndPath: String)

/** Marks a field that the generated injector fills from the extra [value]. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AttrValueAutowiredAnno(val value: String)
