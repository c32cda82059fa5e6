// Stand-in for GSYVideoPlayer (not served here): the one media "engine". Nothing is decoded: a prepared
// video's position advances on the main looper at the set speed until its duration, then the playing view
// gets onAutoCompletion. The duration is the sum of a local m3u8's #EXTINF entries, else DEFAULT_DURATION.
package com.shuyu.gsyvideoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class GSYVideoManager {
    public static final long DEFAULT_DURATION = 30_000L;
    private static GSYVideoManager sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GSYBaseVideoPlayer mListener, mLastListener;
    private String mUrl;
    private boolean mNeedMute, mPlaying, mLooping;
    private float mSpeed = 1f;
    private long mDuration, mPosition, mStartedAt;
    private final Runnable mEnd = this::onEnd;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    /**
     * Only stored here, since nothing plays sound; GSY's setNeedMute also mutes the running
     * player.
     */
    public void setNeedMute(boolean needMute) { mNeedMute = needMute; }
    public boolean isNeedMute() { return mNeedMute; }
    public GSYBaseVideoPlayer listener() { return mListener; }
    public void setListener(GSYBaseVideoPlayer listener) { mListener = listener; }
    public GSYBaseVideoPlayer lastListener() { return mLastListener; }
    public void setLastListener(GSYBaseVideoPlayer listener) { mLastListener = listener; }

    /** Prepares url for the current listener: it gets onPrepared on the next loop, or onError for a missing file. */
    public void prepare(String url, boolean looping, float speed) {
        releaseMediaPlayer();
        mUrl = url;
        mLooping = looping;
        mSpeed = speed;
        File file = new File(url == null ? "" : url.replaceFirst("^file://", ""));
        // Any url starting with http counts as playable here, with no network access, where GSY's
        // player reports an error for an unreachable url.
        boolean ok = url != null && (url.startsWith("http") || file.isFile());
        mDuration = ok ? durationOf(file) : 0;
        final GSYBaseVideoPlayer target = mListener;
        mHandler.post(() -> {
            if (target == null || target != mListener || !url.equals(mUrl)) return;
            if (ok) target.onPrepared(); else target.onError(1, 0);
        });
    }

    private static long durationOf(File file) {
        if (!file.getName().endsWith(".m3u8")) return DEFAULT_DURATION;
        double seconds = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0].trim());
            }
        } catch (Exception e) {
            return DEFAULT_DURATION;
        }
        return seconds > 0 ? (long) (seconds * 1000) : DEFAULT_DURATION;
    }

    public void start() {
        if (mPlaying || mUrl == null) return;
        mPlaying = true;
        mStartedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    public void pause() {
        mPosition = getCurrentPosition();
        mPlaying = false;
        mHandler.removeCallbacks(mEnd);
    }

    public void seekTo(long time) {
        mPosition = Math.max(0, Math.min(time, mDuration));
        mStartedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    /**
     * soundTouch is ignored here; GSY hands it to the player to keep the pitch at the new speed.
     */
    public void setSpeed(float speed, boolean soundTouch) {
        mPosition = getCurrentPosition();
        mStartedAt = SystemClock.uptimeMillis();
        mSpeed = speed;
        scheduleEnd();
    }

    public boolean isPlaying() { return mPlaying; }
    public long getDuration() { return mDuration; }

    public long getCurrentPosition() {
        if (!mPlaying) return mPosition;
        return Math.min(mDuration, mPosition + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed));
    }

    public void releaseMediaPlayer() {
        mHandler.removeCallbacks(mEnd);
        mUrl = null;
        mPlaying = false;
        mPosition = 0;
        mDuration = 0;
    }

    private void scheduleEnd() {
        mHandler.removeCallbacks(mEnd);
        if (mPlaying) mHandler.postDelayed(mEnd, (long) Math.ceil((mDuration - mPosition) / mSpeed));
    }

    private void onEnd() {
        mPosition = mLooping ? 0 : mDuration;
        mStartedAt = SystemClock.uptimeMillis();
        if (mLooping) {
            scheduleEnd();
            return;
        }
        mPlaying = false;
        if (mListener != null) mListener.onAutoCompletion();
    }
}
