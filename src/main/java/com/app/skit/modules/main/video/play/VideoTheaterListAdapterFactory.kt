/*
 * Creates a fresh VideoTheaterListAdapter instance each time it is called.
 */
package com.app.skit.modules.main.video.play

fun VideoTheaterListAdapterFactory(): VideoTheaterListAdapter {
    return VideoTheaterListAdapter()
}
