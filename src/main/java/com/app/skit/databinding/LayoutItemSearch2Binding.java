/*
 * Declares typed handles for the layout_item_search2 layout: an AppCompatImageView, a
 * RoundImageView, four AppCompatTextViews and two LinearLayouts. It also provides static factories
 * that inflate the layout or bind an existing view. It has the same shape as the search1 binding,
 * plus firstImageView ahead of imageView and a fourthTextView at the end. Both inflate paths and
 * bind go through DataBindingUtil's default component.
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

public abstract class LayoutItemSearch2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstImageView;

    @NonNull
    public final RoundImageView imageView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final AppCompatTextView thirdTextView;

    @NonNull
    public final AppCompatTextView fourthTextView;

    /**
     * Takes eight views in a fixed order, from firstImageView to fourthTextView, and stores each
     * in the matching final field. _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected LayoutItemSearch2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstImageView, RoundImageView imageView, AppCompatTextView firstTextView, LinearLayout firstLinearLayout, AppCompatTextView secondTextView, LinearLayout secondLinearLayout, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondTextView = secondTextView;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    public static LayoutItemSearch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemSearch2Binding>inflateInternal(inflater, R.layout.layout_item_search2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemSearch2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view has no parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static LayoutItemSearch2Binding bind(@NonNull View view) {
        // The cast is needed because the library's bind returns a general binding type, and
        // passing the layout id selects this layout's binding.
        return (LayoutItemSearch2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_search2);
    }
}
