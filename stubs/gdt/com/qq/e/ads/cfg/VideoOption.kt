// Stand-in for GDT (Tencent ads, not served here): video options; the placeholder plays no sound either way.
package com.qq.e.ads.cfg

class VideoOption private constructor(val autoPlayMuted: Boolean) {
    class Builder {
        private var muted = true
        fun setAutoPlayMuted(muted: Boolean) = apply { this.muted = muted }
        fun build() = VideoOption(muted)
    }
}
