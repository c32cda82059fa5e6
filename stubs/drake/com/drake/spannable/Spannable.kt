// Replacement for drake Spannable (not served here): appending text that carries spans.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Appends [text] to this text with [what] set over it: one span, or an array or list of spans
 * (null appends plain text).
 */
fun CharSequence.addSpan(text: CharSequence, what: Any? = null, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    val spans = when (what) {
        null -> emptyList()
        is Array<*> -> what.filterNotNull()
        is List<*> -> what.filterNotNull()
        else -> listOf(what)
    }
    spans.forEach { builder.setSpan(it, start, builder.length, flags) }
    return builder
}
