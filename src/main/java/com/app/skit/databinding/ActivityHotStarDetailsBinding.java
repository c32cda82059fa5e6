/*
 * Holds final references to the views of the activity_hot_star_details layout: title bar, back and
 * avatar images, info row, title text, divider, refresh layout, state layout and recycler view.
 * Unlike the other bindings here, it declares no bindable variable, so callers only read views
 * from it. Every bind and inflate overload ends in the ViewDataBinding helpers with this layout
 * id, using the default component when none is passed, and casts the result.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.CircleImageView;

public abstract class ActivityHotStarDetailsBinding extends ViewDataBinding {

    @NonNull

    public final ConstraintLayout clTitleBar;


    @NonNull

    public final AppCompatImageView btnBack;


    @NonNull

    public final CircleImageView imageView;


    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final View dividerView;

    /**
     * The first nine parameters fill the descriptive fields and the last three fill clTitleBar,
     * btnBack and imageView. Several parameters share a type (three image views, two constraint
     * layouts). The caller's order must therefore match exactly, or views land in the wrong fields
     * without a compile error.
     */
    public ActivityHotStarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatImageView backImage, ConstraintLayout rootLayout,
            CircleImageView avatarImage, LinearLayout infoLayout, SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView, StateLayout stateLayout, View dividerView,
            ConstraintLayout clTitleBar, AppCompatImageView btnBack, CircleImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleBar = clTitleBar;
        this.btnBack = btnBack;
        this.imageView = imageView;
        this.titleText = titleText;
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        // dividerView is typed as plain View, so any view class found in its slot is accepted.
        this.dividerView = dividerView;
    }

    public static ActivityHotStarDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHotStarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a root inflated from activity_hot_star_details.
        return (ActivityHotStarDetailsBinding) bind(component, view, R.layout.activity_hot_star_details);
    }

    @NonNull
    public static ActivityHotStarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotStarDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHotStarDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityHotStarDetailsBinding) inflateInternal(inflater, R.layout.activity_hot_star_details, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHotStarDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false for attach, the tree is returned detached.
        return (ActivityHotStarDetailsBinding) inflateInternal(inflater, R.layout.activity_hot_star_details, null, false, component);
    }
}
