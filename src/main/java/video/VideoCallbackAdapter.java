package video;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * The app's player callback: GSY's callbacks plus the hooks its screens override, each called from
 * the GSY event it stands for (a tap pause or resume, the start of preparing, the prepared video,
 * entering or leaving fullscreen).
 */
public class VideoCallbackAdapter extends GSYSampleCallBack {
    public void onPaused(String url, Object... objects) {}
    public void onResumed(String url, Object... objects) {}
    public void onPlayPause(String url, Object... objects) {}
    public void onPlayResume(String url, Object... objects) {}
    public void onStartPlay(String url, Object... objects) {}
    public void onPlaying(String url, Object... objects) {}
    public void onMuteRequest(String url, Object... objects) {}
    public void onUnmuteRequest(String url, Object... objects) {}
    public void onMuteSync(String url, Object... objects) {}

    @Override
    public void onClickStop(String url, Object... objects) {
        onPaused(url, objects);
        onPlayPause(url, objects);
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        onResumed(url, objects);
        onPlayResume(url, objects);
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        onStartPlay(url, objects);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        onPlaying(url, objects);
        onMuteSync(url, objects);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        onUnmuteRequest(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        onMuteRequest(url, objects);
    }
}
