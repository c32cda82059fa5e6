/*
 * Typed handle for the layout_item_video_history_list row layout, holding seven child views
 * resolved once at construction. Callers read these fields instead of looking views up. The static
 * inflate and bind methods hand off to the data binding library with the default component. The
 * concrete subclass supplies the views in the fixed order of this constructor.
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
import com.app.skit.R;
import net.csdn.roundview.RoundImageView;

public abstract class LayoutItemVideoHistoryListBinding extends ViewDataBinding {
    /**
     * All seven fields are final and non-null, so each must exist in the layout.
     */
    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final LinearLayout layoutAction;

    @NonNull
    public final AppCompatImageView ivFollow;

    @NonNull
    public final AppCompatTextView tvFollow;

    /**
     * Arguments are stored in order. tvName and tvProgress share a type, so passing them swapped
     * would not fail a cast and would silently put the wrong widget in each field.
     */
    protected LayoutItemVideoHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSelect, RoundImageView ivCover, AppCompatTextView tvName, AppCompatTextView tvProgress, LinearLayout layoutAction, AppCompatImageView ivFollow, AppCompatTextView tvFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.layoutAction = layoutAction;
        this.ivFollow = ivFollow;
        this.tvFollow = tvFollow;
    }

    @NonNull
    public static LayoutItemVideoHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the RecyclerView or other parent as root with attachToRoot false to get correct
        // layout params without adding the view yet.
        return ViewDataBinding.<LayoutItemVideoHistoryListBinding>inflateInternal(inflater, R.layout.layout_item_video_history_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemVideoHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    public static LayoutItemVideoHistoryListBinding bind(@NonNull View view) {
        // The cast assumes the library returns the binding for this layout id.
        return (LayoutItemVideoHistoryListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_video_history_list);
    }
}
