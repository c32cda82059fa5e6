// Stand-in for GSYVideoPlayer (not served here): no sensor rotation; the fullscreen exit needs no delay.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    private boolean mEnable = true;

    public int backToProtVideo() { return 0; }
    public void setEnable(boolean enable) { mEnable = enable; }
    public boolean isEnable() { return mEnable; }
    public void releaseListener() {}
}
