/*
 * Base binding for layout_item_follow_drama. It exposes a RoundImageView named imageView and two
 * AppCompatTextViews, firstTextView and secondTextView. Static inflate and bind methods create or
 * attach the binding through the default binding component. The views are supplied to the
 * protected constructor by a subclass that finds them in the inflated tree.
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
import com.app.skit.R;
import net.csdn.roundview.RoundImageView;

public abstract class LayoutItemFollowDramaBinding extends ViewDataBinding {
    /**
     * A RoundImageView from net.csdn.roundview; a different view type at this id in the layout
     * would fail when the subclass casts it.
     */
    @NonNull
    public final RoundImageView imageView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * Parameter order is imageView, firstTextView, secondTextView. The two text views share a
     * type, so passing them in the wrong order would go unnoticed at compile time.
     */
    protected LayoutItemFollowDramaBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView imageView, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static LayoutItemFollowDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemFollowDramaBinding>inflateInternal(inflater, R.layout.layout_item_follow_drama, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemFollowDramaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static LayoutItemFollowDramaBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from layout_item_follow_drama, instead of
        // inflating a new one.
        return (LayoutItemFollowDramaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_follow_drama);
    }
}
