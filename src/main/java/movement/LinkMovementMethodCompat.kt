/*
 * Gives Android's LinkMovementMethod, which routes taps to clickable spans, this package's name.
 */
package movement

typealias LinkMovementMethodCompat = android.text.method.LinkMovementMethod
