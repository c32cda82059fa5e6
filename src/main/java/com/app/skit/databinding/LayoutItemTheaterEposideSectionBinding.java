/*
 * Holds the title text view and the divider view of the episode section header layout. It also
 * provides the static factories that produce this binding, either by inflating that layout or by
 * binding an existing view made from it. The subclass resolves both views and passes them once to
 * the protected constructor.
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

public abstract class LayoutItemTheaterEposideSectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider;

    protected LayoutItemTheaterEposideSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public static LayoutItemTheaterEposideSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemTheaterEposideSectionBinding>inflateInternal(inflater, R.layout.layout_item_theater_eposide_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemTheaterEposideSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unlike the inflate overloads this carries no NonNull annotation. The result comes from the
     * base bind call with the default component and the section layout id, cast to this type.
     */
    public static LayoutItemTheaterEposideSectionBinding bind(@NonNull View view) {
        return (LayoutItemTheaterEposideSectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_theater_eposide_section);
    }
}
