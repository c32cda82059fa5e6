/*
 * Typed handle for the layout_item_video_speed1 layout, exposing its titleText and selectedIcon
 * views. The static inflate and bind methods delegate to the data binding library with the default
 * component. That library creates the concrete subclass, which passes both views to the protected
 * constructor.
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
import com.app.skit.R;

public abstract class LayoutItemVideoSpeed1Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView selectedIcon;

    /**
     * Both views are assigned once here, so the fields are final and never change afterwards.
     */
    protected LayoutItemVideoSpeed1Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatImageView selectedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.selectedIcon = selectedIcon;
    }

    @NonNull
    public static LayoutItemVideoSpeed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the row is not added to root, but root's params still size
        // it.
        return ViewDataBinding.<LayoutItemVideoSpeed1Binding>inflateInternal(inflater, R.layout.layout_item_video_speed1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemVideoSpeed1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout params on the XML root are dropped.
        return inflate(inflater, null, false);
    }

    public static LayoutItemVideoSpeed1Binding bind(@NonNull View view) {
        // The cast holds only if the library maps this layout id to this binding.
        return (LayoutItemVideoSpeed1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_video_speed1);
    }
}
