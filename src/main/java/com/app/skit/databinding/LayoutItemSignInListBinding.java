/*
 * Declares typed references to the five views of the sign-in list item layout, plus the static
 * entry points that create a binding for it. Both inflate overloads go through inflateInternal
 * with that layout's id and the default component, while bind wraps a view that was already
 * inflated from it. The concrete subclass supplies the views once through the protected
 * constructor, and the final fields keep them for the binding's life.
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
import net.csdn.roundview.RoundView;

public abstract class LayoutItemSignInListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final AppCompatTextView goldText;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final RoundView todayView;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * The views arrive already resolved from the layout and this constructor only stores them, so
     * the subclass must pass them in exactly this parameter order.
     */
    protected LayoutItemSignInListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backgroundImage, AppCompatTextView goldText, AppCompatImageView statusIcon, RoundView todayView, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.goldText = goldText;
        this.statusIcon = statusIcon;
        this.todayView = todayView;
        this.nameText = nameText;
    }

    @NonNull
    public static LayoutItemSignInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemSignInListBinding>inflateInternal(inflater, R.layout.layout_item_sign_in_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemSignInListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup and the caller must attach it.
        return inflate(inflater, null, false);
    }

    public static LayoutItemSignInListBinding bind(@NonNull View view) {
        return (LayoutItemSignInListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_sign_in_list);
    }
}
