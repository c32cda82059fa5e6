/*
 * Exposes the views of the activity_ads_video layout as final fields and carries a nullable
 * AdsVideoActivityViewModel. The bind and inflate overloads route to the ViewDataBinding helpers
 * with the activity_ads_video layout id, substituting the default component when none is passed,
 * and cast the result. A subclass builds the instance and implements setViewModel.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;
import com.app.skit.modules.welfare.ads.AdsVideoActivityViewModel;
import com.app.skit.widgets.AdsVideoPlayer;

import net.csdn.roundview.RoundTextView;

public abstract class ActivityAdsVideoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView loadingView;


    /**
     * Filled by the subclass setter and read back by getViewModel; it stays null until set.
     */
    @Bindable
    public AdsVideoActivityViewModel mViewModel;
    @NonNull
    public final AdsVideoPlayer videoPlayer;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final RoundTextView countdownText;

    /**
     * Parameters come in a different order from the field declarations. The first five are the
     * player, close, root, cover and countdown views, and the last three are the title bar, back
     * button and loading view. A subclass must pass each slot in exactly this order: several
     * neighbours share a type, so a swap would still compile.
     */
    public ActivityAdsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdsVideoPlayer videoPlayer, AppCompatImageView closeImage, ConstraintLayout rootLayout,
            AppCompatImageView coverImage, RoundTextView countdownText,
            ConstraintLayout clTitleBar, AppCompatImageView btnBack, AppCompatImageView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleBar = clTitleBar;
        this.btnBack = btnBack;
        this.loadingView = loadingView;
        this.videoPlayer = videoPlayer;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.countdownText = countdownText;
    }

    public static ActivityAdsVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdsVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of activity_ads_video.
        return (ActivityAdsVideoBinding) bind(component, view, R.layout.activity_ads_video);
    }

    @NonNull
    public static ActivityAdsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated tree is added to parent. With false, parent only
        // supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityAdsVideoBinding) inflateInternal(inflater, R.layout.activity_ads_video, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAdsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the tree is neither attached nor given parent layout
        // params.
        return (ActivityAdsVideoBinding) inflateInternal(inflater, R.layout.activity_ads_video, null, false, component);
    }

    @Nullable
    public AdsVideoActivityViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AdsVideoActivityViewModel viewModel);
}
