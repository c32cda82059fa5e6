/*
 * Names the spans.SpanUtils append helpers SpanText within the same package.
 */
package spans

typealias SpanText = SpanUtils
