// Replacement for drake Spannable (not served here): the text colour span.
package com.drake.spannable.span

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/** Colours the text it spans; the colour as an int or as "#RRGGBB". */
class ColorSpan(color: Int) : ForegroundColorSpan(color) {
    constructor(color: String) : this(Color.parseColor(color))
}
