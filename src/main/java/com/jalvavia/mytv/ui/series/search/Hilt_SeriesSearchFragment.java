/*
 * Hilt base for the series search screen, a BaseDialogFragment built from a layout id and a
 * data-binding type. On attach it wraps the host context for Hilt, then lazily creates a
 * FragmentComponentManager and has its SearchFragmentComponent inject the SeriesSearchFragment
 * subclass, once only. The wrapped context is what getContext and the layout inflater return, so
 * inflated views resolve through Hilt. The default ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package com.jalvavia.mytv.ui.series.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import searchinjection.SearchFragmentComponent;

public abstract class Hilt_SeriesSearchFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager created by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the single injection; set before injecting so reentry cannot repeat it.
     */
    public boolean injected = false;

    public Hilt_SeriesSearchFragment(int layoutId) {
        // The layout id is passed straight to BaseDialogFragment.
        super(layoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone shares the inflater's settings but inflates against the Hilt context wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller while the manager is null takes the lock; the second null check
        // stops a racing thread from replacing it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Built once by initializeComponentContext and kept until the fragment is discarded.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag captured at initialization disabled the
        // fix; then the cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if an existing wrapper belongs to another activity, as
        // happens when a retained fragment moves to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();

        // The cast to SeriesSearchFragment holds only for that subclass.
        if (!injected) {
            injected = true;
            ((SearchFragmentComponent) generatedComponent()).injectSearch((SeriesSearchFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();

        // Mirrors the Activity overload for hosts that attach with a Context.
        if (!injected) {
            injected = true;
            ((SearchFragmentComponent) generatedComponent()).injectSearch((SeriesSearchFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
