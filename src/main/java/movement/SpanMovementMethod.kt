/*
 * Lets span code call Android's LinkMovementMethod, the tap handler for clickable spans,
 * SpanMovementMethod.
 */
package movement

typealias SpanMovementMethod = android.text.method.LinkMovementMethod
