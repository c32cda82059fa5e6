/*
 * Declares the typed handle for the video anthology layout. It exposes eight views: an avatar,
 * name and count labels, a details button, a close icon and three lists. A subclass supplies the
 * views in constructor order, and the inflate and bind methods return that subclass for
 * fragment_video_anthology. No bindable variable is declared.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public abstract class FragmentVideoAnthologyBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView rivVideoAvatar;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final RoundLinearLayout rllDetailsButton;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final RecyclerView speedList;

    @NonNull
    public final RecyclerView anthologyList;

    /**
     * The three RecyclerView parameters share one type, so swapping tagList, speedList and
     * anthologyList in a caller still compiles but binds the wrong lists. The order here must
     * match the slots the subclass passes.
     */
    protected FragmentVideoAnthologyBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView rivVideoAvatar, AppCompatTextView tvName, AppCompatTextView tvCount, RoundLinearLayout rllDetailsButton, AppCompatImageView btnClose, RecyclerView tagList, RecyclerView speedList, RecyclerView anthologyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivVideoAvatar = rivVideoAvatar;
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.rllDetailsButton = rllDetailsButton;
        this.btnClose = btnClose;
        this.tagList = tagList;
        this.speedList = speedList;
        this.anthologyList = anthologyList;
    }

    @NonNull
    public static FragmentVideoAnthologyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVideoAnthologyBinding>inflateInternal(inflater, R.layout.fragment_video_anthology, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoAnthologyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the returned views detached.
        return inflate(inflater, null, false);
    }

    public static FragmentVideoAnthologyBinding bind(@NonNull View view) {
        // The cast holds only for the root view of a fragment_video_anthology layout.
        return (FragmentVideoAnthologyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_anthology);
    }
}
