/*
 * Declares the typed handle for the classify-proj fragment layout. It holds four public view
 * references and a @Bindable view model slot that a subclass fills through setViewModel. A
 * subclass must pass its mapped views to the constructor in this fixed order: classify layout,
 * recycler list, state layout, then pager. The static inflate and bind methods resolve that
 * subclass for fragment_classify_proj.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.app.skit.R;
import com.app.skit.modules.classify.proj.ClassifyProjFragmentViewModel;
import com.zalrelin.statelayout.StateLayout;

public abstract class FragmentClassifyProjBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout classifyLayout;

    @NonNull
    public final RecyclerView classifyRecyclerView;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final ViewPager2 classifyViewPager;

    /**
     * Protected so that a subclass's setViewModel can write it. getViewModel returns whatever was
     * last stored, which is null until a model is set.
     */
    @Bindable
    protected ClassifyProjFragmentViewModel mViewModel;

    protected FragmentClassifyProjBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout classifyLayout, RecyclerView classifyRecyclerView, StateLayout stateLayout, ViewPager2 classifyViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyLayout = classifyLayout;
        this.classifyRecyclerView = classifyRecyclerView;
        this.stateLayout = stateLayout;
        this.classifyViewPager = classifyViewPager;
    }

    /**
     * Each subclass decides whether storing a model also marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ClassifyProjFragmentViewModel viewModel);

    @Nullable
    public ClassifyProjFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClassifyProjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentClassifyProjBinding>inflateInternal(inflater, R.layout.fragment_classify_proj, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClassifyProjBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false gives a hierarchy that is not attached to
        // any container.
        return inflate(inflater, null, false);
    }

    public static FragmentClassifyProjBinding bind(@NonNull View view) {
        // The cast assumes view is the root of a fragment_classify_proj layout.
        return (FragmentClassifyProjBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_classify_proj);
    }
}
