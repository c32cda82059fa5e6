// Stand-in for GSYVideoPlayer (not served here): progress (percent), secondary progress, position and duration (ms).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
