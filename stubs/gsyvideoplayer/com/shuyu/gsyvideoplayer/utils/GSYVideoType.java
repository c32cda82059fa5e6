// Stand-in for GSYVideoPlayer (not served here): render type and aspect ("show type") settings.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0, SCREEN_TYPE_FULL = 4, TEXTURE = 0;
    private static int sShowType = SCREEN_TYPE_DEFAULT, sRenderType = TEXTURE;

    public static int getShowType() { return sShowType; }
    public static void setShowType(int type) { sShowType = type; }
    public static int getRenderType() { return sRenderType; }
    public static void setRenderType(int type) { sRenderType = type; }
}
