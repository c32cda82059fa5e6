/*
 * Gives the classify fragment layout a typed entry point. Both inflate overloads and bind resolve
 * to the fragment_classify resource through the default binding component. Because the class is
 * abstract, the object they return is always a subclass instance, and that subclass does the view
 * mapping.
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

public abstract class FragmentClassifyBinding extends ViewDataBinding {
    protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached hierarchy that the caller must
        // add to a container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentClassifyBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of a fragment_classify layout.
        return (FragmentClassifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_classify);
    }
}
