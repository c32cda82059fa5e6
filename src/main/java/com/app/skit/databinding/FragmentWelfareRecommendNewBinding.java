/*
 * Abstract binding for fragment_welfare_recommend_new that exposes one view, the RecyclerView
 * rvBanner, and no bindable variables. The concrete subclass finds rvBanner and passes it to the
 * constructor. The static factories inflate or bind the layout through ViewDataBinding with the
 * default binding component.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;

public abstract class FragmentWelfareRecommendNewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBanner;

    /**
     * rvBanner arrives from slot 1 of the subclass's bindings array.
     */
    protected FragmentWelfareRecommendNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBanner = rvBanner;
    }

    @NonNull
    public static FragmentWelfareRecommendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWelfareRecommendNewBinding>inflateInternal(inflater, R.layout.fragment_welfare_recommend_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelfareRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentWelfareRecommendNewBinding bind(@NonNull View view) {
        // The view must come from fragment_welfare_recommend_new or the cast fails.
        return (FragmentWelfareRecommendNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welfare_recommend_new);
    }
}
