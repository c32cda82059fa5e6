package app.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Sets the span that [replacement] gives for each non-empty match of [regex] over that match. */
fun CharSequence.replaceSpan(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    regex.findAll(this).filter { it.value.isNotEmpty() }.forEach { match ->
        replacement(match)?.let { builder.setSpan(it, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    return builder
}
