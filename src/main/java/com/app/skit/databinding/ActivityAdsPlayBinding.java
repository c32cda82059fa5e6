/*
 * Gives typed access to the views of the activity_ads_play layout and holds its view model
 * variable. The static bind and inflate overloads all lead into the ViewDataBinding helpers with
 * that layout id. They fill in the default binding component when none is given and cast the
 * result to this type. A concrete subclass supplies the views and implements the setter.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;
import com.app.skit.modules.main.ads.AdsPlayActivityViewModel;

public abstract class ActivityAdsPlayBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;


    /**
     * Stored by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    public AdsPlayActivityViewModel mViewModel;
    @NonNull
    public final AppCompatImageView adsImage;

    /**
     * Views arrive as adsImage then imageView, the reverse of the field order. Both have the same
     * type, so swapped arguments would still compile.
     */
    public ActivityAdsPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView adsImage,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.adsImage = adsImage;
    }

    public static ActivityAdsPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdsPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a tree inflated from activity_ads_play.
        return (ActivityAdsPlayBinding) bind(component, view, R.layout.activity_ads_play);
    }

    @NonNull
    public static ActivityAdsPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdsPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdsPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityAdsPlayBinding) inflateInternal(inflater, R.layout.activity_ads_play, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAdsPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached and without parent
        // layout params.
        return (ActivityAdsPlayBinding) inflateInternal(inflater, R.layout.activity_ads_play, null, false, component);
    }

    @Nullable
    public AdsPlayActivityViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AdsPlayActivityViewModel viewModel);
}
