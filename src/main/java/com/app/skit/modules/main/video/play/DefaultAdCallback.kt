/*
 * Returns a new BannerAdListener that overrides none of its members.
 */
package com.app.skit.modules.main.video.play

fun DefaultAdCallback(): BannerAdListener {
    return object : BannerAdListener() {}
}
