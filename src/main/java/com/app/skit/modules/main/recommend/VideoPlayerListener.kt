/*
 * Player callbacks for one SampleCoverVideo that switch the shared GSYVideoManager mute flag.
 * Playback is unmuted when it is prepared and muted on entering fullscreen. On leaving fullscreen
 * it is unmuted only if the bound view is no longer fullscreen.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.widgets.SampleCoverVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import videocallback.DefaultPlayerListener

class VideoPlayerListener (
    private val video: SampleCoverVideo
) : DefaultPlayerListener() {

    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        GSYVideoManager.instance().setNeedMute(false)
        // Expects the title as the first extra argument; an empty array throws here.
        video.currentPlayer.titleTextView.text = objects[0] as String?
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
        GSYVideoManager.instance().setNeedMute(true)
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        super.onQuitFullscreen(url, *objects)
        // While the bound view still reports fullscreen, the mute set on entry is kept.
        if (video.isIfCurrentIsFullscreen()) {
            return;
        }
        GSYVideoManager.instance().setNeedMute(false)
    }
}
