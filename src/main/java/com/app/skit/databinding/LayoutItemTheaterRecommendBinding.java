/*
 * Defines the recommendation item binding: a rounded cover image and two text views, held as final
 * fields that the subclass fills once through the protected constructor. The static inflate
 * overloads create the layout through inflateInternal with the default component, the shorter one
 * with no parent. bind attaches a binding to a view inflated from the same layout.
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

public abstract class LayoutItemTheaterRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView coverImageView;

    @NonNull
    public final AppCompatTextView nameTextView;

    @NonNull
    public final AppCompatTextView numberTextView;

    /**
     * Stores the three views in the given order, and the subclass must pass them in that order.
     */
    protected LayoutItemTheaterRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView coverImageView, AppCompatTextView nameTextView, AppCompatTextView numberTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImageView = coverImageView;
        this.nameTextView = nameTextView;
        this.numberTextView = numberTextView;
    }

    @NonNull
    public static LayoutItemTheaterRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemTheaterRecommendBinding>inflateInternal(inflater, R.layout.layout_item_theater_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemTheaterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the default component, as inflate does, together with the recommend layout id.
     */
    public static LayoutItemTheaterRecommendBinding bind(@NonNull View view) {
        return (LayoutItemTheaterRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_theater_recommend);
    }
}
