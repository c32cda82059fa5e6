// Stand-in for GSYVideoPlayer (not served here): the standard controls. Each state shows or hides GSY's
// views as GSY's standard player does; the start button is a text button ("播放"/"暂停").
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public abstract class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        prepareVideo();
        startDismissControlViewTimer();
    }

    /** The stand-in plays local files: no mobile-data prompt. */
    @Override
    protected void showWifiDialog() {
        startPlayLogic();
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // No screen-lock check here: GSY's standard player, when the screen is locked in
        // fullscreen, only shows its lock button on a tap.
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                if (shown) changeUiToPrepareingClear(); else changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                if (shown) changeUiToPlayingClear(); else changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                if (shown) changeUiToPauseClear(); else changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (shown) changeUiToCompleteClear(); else changeUiToCompleteShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (shown) changeUiToPlayingBufferingClear(); else changeUiToPlayingBufferingShow();
                break;
        }
    }

    /** top, bottom, start, loading, thumb and bottom progress bar, in that order. */
    private void show(int top, int bottom, int start, int loading, int thumb, int bottomProgress) {
        View[] views = {mTopContainer, mBottomContainer, mStartButton, mLoadingProgressBar, mThumbImageViewLayout, mBottomProgressBar};
        int[] states = {top, bottom, start, loading, thumb, bottomProgress};
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null && states[i] != -1) setViewShowState(views[i], states[i]);
        }
        if (mStartButton instanceof TextView) ((TextView) mStartButton).setText(mCurrentState == CURRENT_STATE_PLAYING ? "暂停" : "播放");
    }

    @Override
    protected void hideAllWidget() { show(INVISIBLE, INVISIBLE, INVISIBLE, -1, -1, VISIBLE); }
    @Override
    protected void changeUiToNormal() { show(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE); }
    @Override
    protected void changeUiToPreparingShow() { show(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE); }
    @Override
    protected void changeUiToPlayingShow() { show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }
    @Override
    protected void changeUiToPauseShow() { show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }
    @Override
    protected void changeUiToPlayingBufferingShow() { show(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE); }
    @Override
    protected void changeUiToCompleteShow() { show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE); }
    @Override
    protected void changeUiToError() { show(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToClear() { show(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToPrepareingClear() { show(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToPlayingBufferingClear() { show(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE); }
    protected void changeUiToCompleteClear() { show(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE); }

    protected void changeUiToPlayingClear() {
        changeUiToClear();
        show(-1, -1, -1, -1, -1, VISIBLE);
    }

    protected void changeUiToPauseClear() {
        changeUiToClear();
        show(-1, -1, -1, -1, -1, VISIBLE);
    }
}
