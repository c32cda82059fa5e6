/*
 * Abstract binding for the fragment_welfare layout, which exposes no views and no variables. The
 * static factories only inflate or bind that layout through ViewDataBinding with the default
 * binding component and return the concrete subclass.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public abstract class FragmentWelfareBinding extends ViewDataBinding {
    protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWelfareBinding bind(@NonNull View view) {
        // The view must have been inflated from fragment_welfare for the cast to succeed.
        return (FragmentWelfareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welfare);
    }
}
