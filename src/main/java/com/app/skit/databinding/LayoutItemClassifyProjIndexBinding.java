/*
 * Base binding for layout_item_classify_proj_index. It exposes ten views located in the inflated
 * tree: a RoundImageView cover, a LinearLayout, an icon, several text views and a RecyclerView.
 * The static inflate and bind methods use the default binding component. The subclass finds the
 * views and passes them to the protected constructor in a fixed order, which must match the slot
 * order of the subclass's id map.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import net.csdn.roundview.RoundImageView;

public abstract class LayoutItemClassifyProjIndexBinding extends ViewDataBinding {
    /**
     * A RoundImageView from net.csdn.roundview; the inflated layout must contain this type at this
     * id, or the subclass's cast fails.
     */
    @NonNull
    public final RoundImageView rivVideoCover;

    @NonNull
    public final LinearLayout llLabelType;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvProjTitle;

    @NonNull
    public final AppCompatTextView tvLabelType;

    @NonNull
    public final AppCompatTextView tvRemark;

    /**
     * A RecyclerView exposed without an adapter or layout manager; neither is set anywhere in this
     * class.
     */
    @NonNull
    public final RecyclerView rvTagList;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final AppCompatTextView tvTheaterWatchTotal;

    /**
     * The ten views arrive in the order given by slots 1 to 10 of the subclass's id map.
     * Reordering the parameters without reordering those slots would put views into the wrong
     * fields, and the type-matched casts would not always catch it.
     */
    protected LayoutItemClassifyProjIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView rivVideoCover, LinearLayout llLabelType, AppCompatImageView ivIcon, AppCompatTextView tvLabel, AppCompatTextView tvProjTitle, AppCompatTextView tvLabelType, AppCompatTextView tvRemark, RecyclerView rvTagList, AppCompatTextView tvTotal, AppCompatTextView tvTheaterWatchTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivVideoCover = rivVideoCover;
        this.llLabelType = llLabelType;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.tvProjTitle = tvProjTitle;
        this.tvLabelType = tvLabelType;
        this.tvRemark = tvRemark;
        this.rvTagList = rvTagList;
        this.tvTotal = tvTotal;
        this.tvTheaterWatchTotal = tvTheaterWatchTotal;
    }

    @NonNull
    public static LayoutItemClassifyProjIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemClassifyProjIndexBinding>inflateInternal(inflater, R.layout.layout_item_classify_proj_index, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemClassifyProjIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static LayoutItemClassifyProjIndexBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_item_classify_proj_index in this binding type.
        return (LayoutItemClassifyProjIndexBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_classify_proj_index);
    }
}
