/*
 * Exposes the spans.SpanUtils append helpers under the span package.
 */
package span

typealias SpanUtils = spans.SpanUtils
