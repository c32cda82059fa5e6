/*
 * Gives typed access to the fragment_main layout: it holds final references to an image view, a
 * ConstraintLayout field named rootLayout, a MagicIndicator tab strip and a ViewPager2, plus a
 * bindable view-model slot. Instances come only from the static inflate or bind overloads. Each
 * overload passes R.layout.fragment_main to ViewDataBinding.inflateInternal or the base bind, and
 * uses DataBindingUtil's default component when none is given. A subclass resolves the views and
 * implements setViewModel, so this class stores the references and exposes them.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.skit.R;
import com.app.skit.modules.main.MainFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Returned by getViewModel; only the subclass's setViewModel assigns it, so it is null until
     * then.
     */
    @Bindable
    public MainFragmentViewModel mViewModel;

    /**
     * The four views come in already found and are fixed in final fields; the local field count
     * goes straight to the base class.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView, ConstraintLayout rootLayout, MagicIndicator magicIndicator,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * The subclass implements this and keeps the argument in mViewModel.
     */
    public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

    @Nullable
    public MainFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload with no parent and no attach; the default component may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true and root is non-null, as LayoutInflater
        // does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id and casts the binding the library produces for it to this
        // type.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the caller gets a detached root.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the fixed layout id, so the view should be the root of fragment_main.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
