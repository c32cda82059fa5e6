// Stand-in for GSYVideoPlayer (not served here): the empty callback that apps extend.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
}
