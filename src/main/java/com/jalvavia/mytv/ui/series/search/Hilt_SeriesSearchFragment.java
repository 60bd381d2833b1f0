package com.jalvavia.mytv.ui.series.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.m0_2;

import com.jalvavia.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import ld.a_2;

import qd.b_2;

import searchinjection.SearchFragmentComponent;

public abstract class Hilt_SeriesSearchFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements b_2 {
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SeriesSearchFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.H(savedInstanceState);
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltContextPending;

    @Override
    public final Context l() {
        if (super.l() == null && !hiltContextPending) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    public final void inject() {
        if (contextWrapper == null) {
            Context context = super.l();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            hiltContextPending = a_2.a(super.l());
        }
    }

    @Override
    public final void z(Activity activity) {
        V = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        g6.b_2.v(wrapper == null || f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();

        if (!injected) {
            injected = true;
            SearchFragmentComponent component = (SearchFragmentComponent) a();
            SeriesSearchFragment fragment = (SeriesSearchFragment) this;
            component.injectSearch();
        }
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        inject();

        if (!injected) {
            injected = true;
            SearchFragmentComponent component = (SearchFragmentComponent) a();
            SeriesSearchFragment fragment = (SeriesSearchFragment) this;
            component.injectSearch();
        }
    }

    @Override
    public final m0_2.b_2 b() {
        return nd.a_2.a(this, super.b());
    }
}
