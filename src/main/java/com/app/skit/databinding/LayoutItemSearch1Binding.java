/*
 * Declares typed handles for the layout_item_search1 layout, which are a RoundImageView, three
 * AppCompatTextViews and two LinearLayouts. It also provides static methods that inflate the
 * layout or bind an existing view. All three factories resolve the concrete binding through
 * DataBindingUtil's default component, so callers get direct view references in a single step.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;
import net.csdn.roundview.RoundImageView;

public abstract class LayoutItemSearch1Binding extends ViewDataBinding {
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

    /**
     * Receives six views already cast by the subclass, in this parameter order. The two
     * LinearLayouts sit between the text views, so a subclass must follow this order rather than
     * group the views by type.
     */
    protected LayoutItemSearch1Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView imageView, AppCompatTextView firstTextView, LinearLayout firstLinearLayout, AppCompatTextView secondTextView, LinearLayout secondLinearLayout, AppCompatTextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondTextView = secondTextView;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    public static LayoutItemSearch1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemSearch1Binding>inflateInternal(inflater, R.layout.layout_item_search1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemSearch1Binding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut for inflating without a parent; the returned root gets no layout parameters
        // from a container until it is added to one.
        return inflate(inflater, null, false);
    }

    public static LayoutItemSearch1Binding bind(@NonNull View view) {
        return (LayoutItemSearch1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_search1);
    }
}
