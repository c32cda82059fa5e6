/*
 * Base binding for layout_item_coin_record. It exposes three AppCompatTextViews: tvName, tvTime
 * and tvAmount. The static inflate and bind methods use the default binding component. The
 * subclass finds the three views and passes them to the protected constructor in that order.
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

public abstract class LayoutItemCoinRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvAmount;

    /**
     * The order is tvName, tvTime, tvAmount, matching slots 1, 2 and 3 in the subclass. All three
     * share one type, so swapping arguments would compile and run but fill the wrong fields.
     */
    protected LayoutItemCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvName, AppCompatTextView tvTime, AppCompatTextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public static LayoutItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemCoinRecordBinding>inflateInternal(inflater, R.layout.layout_item_coin_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static LayoutItemCoinRecordBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from layout_item_coin_record.
        return (LayoutItemCoinRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_coin_record);
    }
}
