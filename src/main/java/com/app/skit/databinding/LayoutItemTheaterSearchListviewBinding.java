/*
 * Declares the search result list item binding. It holds a cover image, three text views (title,
 * remark, episode) and a nested RecyclerView as final public fields, all passed in by the subclass
 * through the protected constructor. Callers get an instance from an inflate overload, which
 * inflates the layout with the default component, or from bind on a view that came from that
 * layout.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import net.csdn.roundview.RoundImageView;

public abstract class LayoutItemTheaterSearchListviewBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView rivVideoCover;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final AppCompatTextView remarkTextView;

    /**
     * A list nested inside each item. The binding only exposes it; it sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView episodeTextView;

    protected LayoutItemTheaterSearchListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView rivVideoCover, AppCompatTextView titleTextView, AppCompatTextView remarkTextView, RecyclerView recyclerView, AppCompatTextView episodeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivVideoCover = rivVideoCover;
        this.titleTextView = titleTextView;
        this.remarkTextView = remarkTextView;
        this.recyclerView = recyclerView;
        this.episodeTextView = episodeTextView;
    }

    @NonNull
    public static LayoutItemTheaterSearchListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemTheaterSearchListviewBinding>inflateInternal(inflater, R.layout.layout_item_theater_search_listview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemTheaterSearchListviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating without a parent, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static LayoutItemTheaterSearchListviewBinding bind(@NonNull View view) {
        return (LayoutItemTheaterSearchListviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_theater_search_listview);
    }
}
