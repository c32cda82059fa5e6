/*
 * Appends text, with or without spans, through the spannable library's addSpan; JvmName keeps each
 * top-level form's JVM signature apart from the same-shaped extension.
 */
package t4

import com.drake.spannable.addSpan

fun CharSequence.appendSpan(text: CharSequence, what: Any?) = addSpan(text, what)
@JvmName("appendSpanTo")
fun appendSpan(base: CharSequence, text: CharSequence, what: Any?) = base.addSpan(text, what)
fun CharSequence.appendText(text: CharSequence) = addSpan(text)
@JvmName("appendTextTo")
fun appendText(base: CharSequence, text: CharSequence) = base.addSpan(text)
