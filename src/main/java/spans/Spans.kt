package spans

import com.drake.spannable.addSpan

/** Appends [text] carrying [what] (a span, or an array or list of spans) to this text. */
fun CharSequence.appendSpan(text: CharSequence, what: Any?) = addSpan(text, what)

/** The same appends, with the text to append to as the first argument. */
object SpanUtils {
    fun append(base: CharSequence, text: CharSequence) = base.addSpan(text)
    fun appendSpan(base: CharSequence, text: CharSequence, what: Any?) = base.addSpan(text, what)
    fun addSpan(base: CharSequence, text: CharSequence, what: Any?) = base.addSpan(text, what)
}
