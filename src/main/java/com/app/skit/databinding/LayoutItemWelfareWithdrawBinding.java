/*
 * Declares the typed handle for the welfare withdraw item layout, exposing backImage and
 * balanceText; inflate builds a new tree from layout_item_welfare_withdraw and bind wraps one
 * already inflated, both with the default DataBindingComponent.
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

public abstract class LayoutItemWelfareWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final View backImage;

    @NonNull
    public final AppCompatTextView balanceText;

    protected LayoutItemWelfareWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, View backImage, AppCompatTextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.balanceText = balanceText;
    }

    @NonNull
    public static LayoutItemWelfareWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemWelfareWithdrawBinding>inflateInternal(inflater, R.layout.layout_item_welfare_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemWelfareWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied and nothing is
        // attached; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static LayoutItemWelfareWithdrawBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from layout_item_welfare_withdraw.
        return (LayoutItemWelfareWithdrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_welfare_withdraw);
    }
}
