/*
 * Typed holder for the layout_item_video_sign_day layout, exposing seven child views as final
 * fields. backgroundView and markerView are kept as plain View, so callers can only use View
 * methods on them without a cast. Instances come from the static inflate or bind methods, which
 * delegate to the data binding library with the default component. The subclass fills the fields
 * through the protected constructor.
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
import net.csdn.roundview.RoundTextView;
import net.csdn.roundview.RoundView;

public abstract class LayoutItemVideoSignDayBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Typed only as View, so type-specific calls need a cast.
     */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final RoundView roundView;

    @NonNull
    public final View markerView;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatTextView goldText;

    /**
     * A RoundTextView rather than a plain text view.
     */
    @NonNull
    public final RoundTextView statusText;

    /**
     * Argument order must match the field order. titleText and goldText share a type, so swapping
     * them would compile and run but misplace the widgets.
     */
    protected LayoutItemVideoSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, View backgroundView, RoundView roundView, View markerView, AppCompatImageView statusIcon, AppCompatTextView goldText, RoundTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backgroundView = backgroundView;
        this.roundView = roundView;
        this.markerView = markerView;
        this.statusIcon = statusIcon;
        this.goldText = goldText;
        this.statusText = statusText;
    }

    @NonNull
    public static LayoutItemVideoSignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the view is returned unattached but sized with root's layout
        // params.
        return ViewDataBinding.<LayoutItemVideoSignDayBinding>inflateInternal(inflater, R.layout.layout_item_video_sign_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemVideoSignDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the XML root's layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static LayoutItemVideoSignDayBinding bind(@NonNull View view) {
        // Binds an existing view. The cast relies on the library producing this layout's binding
        // for that layout id.
        return (LayoutItemVideoSignDayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_video_sign_day);
    }
}
