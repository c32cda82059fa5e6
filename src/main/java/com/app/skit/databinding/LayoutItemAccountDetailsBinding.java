/*
 * Exposes the four text views of an account details list item as typed fields, plus static ways to
 * obtain the binding. Both inflate overloads end in inflateInternal with
 * layout_item_account_details and DataBindingUtil's default component. The bind method wraps a
 * view already inflated from that layout using the same default component.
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

public abstract class LayoutItemAccountDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView amountView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView balanceView;

    protected LayoutItemAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView amountView, AppCompatTextView dateView, AppCompatTextView balanceView) {
        // _localFieldCount is passed to the base class as the number of observable fields the
        // concrete binding tracks. The implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.balanceView = balanceView;
    }

    @NonNull
    public static LayoutItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the item is added to root, which must then be non-null. List
        // adapters usually pass their parent with false.
        return ViewDataBinding.<LayoutItemAccountDetailsBinding>inflateInternal(inflater, R.layout.layout_item_account_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutItemAccountDetailsBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of a layout_item_account_details inflation.
        return (LayoutItemAccountDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_account_details);
    }
}
