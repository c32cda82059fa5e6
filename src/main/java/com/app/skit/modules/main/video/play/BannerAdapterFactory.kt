/*
 * Creates a fresh BannerAdapter instance each time it is called.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.modules.main.video.adapter.BannerAdapter

fun BannerAdapterFactory(): BannerAdapter {
    return BannerAdapter()
}
