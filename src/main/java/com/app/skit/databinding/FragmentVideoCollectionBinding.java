/*
 * Gives the video collection fragment layout a typed entry point. Both inflate overloads and bind
 * resolve fragment_video_collection through the default binding component and return a subclass
 * instance. The class holds no view fields and no variables beyond the base class.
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

public abstract class FragmentVideoCollectionBinding extends ViewDataBinding {
    protected FragmentVideoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentVideoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVideoCollectionBinding>inflateInternal(inflater, R.layout.fragment_video_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller gets a detached hierarchy to
        // attach itself.
        return inflate(inflater, null, false);
    }

    public static FragmentVideoCollectionBinding bind(@NonNull View view) {
        // The cast assumes view is the root of a fragment_video_collection layout.
        return (FragmentVideoCollectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_collection);
    }
}
