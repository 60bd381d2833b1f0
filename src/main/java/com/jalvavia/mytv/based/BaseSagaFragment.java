package com.jalvavia.mytv.based;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import analytics.AnalyticsEvent;
import analytics.AnalyticsRecorder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.config.AppConfig;
import com.jalvavia.mytv.util.lifecycle.FragmentEventBusLifecycle;
import com.jalvavia.mytv.util.lifecycle.log.FragmentLifecycleLogger;

import eventbus.EventBus;
import eventbus.Subscribe;

import events.KeyDownEvent;

import java.util.LinkedHashMap;

import app.json.Json;

import jvm.Intrinsics;
import jvm.Reflection;

import kotlin.Pair;

import logging.Logger;

import observer.ConfigObserver;

import serializers.SerializationUtil;

import util.Utils;

/**
 * Base for data-bound fragments. It inflates layoutResId, loads AppConfig from shared preferences,
 * logs a screen_view event and adds lifecycleLogger and eventBusLifecycle, removing both again in
 * F.
 */
public abstract class BaseSagaFragment<T extends ViewDataBinding> extends Fragment {
    public AppConfig appConfig;
    public T binding;
    public LinkedHashMap entries;
    public final FragmentEventBusLifecycle eventBusLifecycle;
    public final int layoutResId;
    public final FragmentLifecycleLogger lifecycleLogger;

    public BaseSagaFragment(int i) {
        this.entries = new LinkedHashMap();
        this.layoutResId = i;
        Utils.register(this);
        this.lifecycleLogger = new FragmentLifecycleLogger();
        this.eventBusLifecycle = new FragmentEventBusLifecycle(EventBus.getDefault());
    }

    public void clearEntries() {
        this.entries.clear();
    }

    @Override
    public final void B(Bundle bundle) {
        AppConfig appConfig;
        super.B(bundle);
        Context requireContext = V();
        try {
            // Any failure reading or decoding the stored JSON falls back to a default AppConfig,
            // which is then written back under the same key.
            String string = SharedPrefExtensionKt.prefs(requireContext).getString("appConfig", "");
            Json json = SharedPrefExtensionKt.json;
            Intrinsics.checkNotNull(string);
            appConfig = (AppConfig) json.decodeFromString(SerializationUtil.serializer(json.serializersModule, Reflection.getOrCreateKotlinClass(AppConfig.class)), string);
        } catch (Exception e) {
            Logger.logError(e);
            appConfig = new AppConfig(0);
            SharedPreferences prefs = SharedPrefExtensionKt.prefs(requireContext);
            Json json2 = SharedPrefExtensionKt.json;
            String encodeToString = json2.encodeToString(SerializationUtil.serializer(json2.serializersModule, Reflection.getOrCreateKotlinClass(AppConfig.class)), appConfig);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("appConfig", encodeToString);
            // apply() writes to disk asynchronously, but later reads through the same preferences
            // see the new value at once.
            edit.apply();
        }
        Intrinsics.checkNotNullParameter("<set-?>", (Object)appConfig);
        this.appConfig = appConfig;
        T().z.a(this, new ConfigObserver((BaseSagaFragment<ViewDataBinding>) (BaseSagaFragment) this));
        // Logs a screen_view event for this fragment.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(V());
        Pair[] pairs = new Pair[2];
        // getCanonicalName returns null for anonymous and local subclasses, so screen_name can be
        // null.
        pairs[0] = new Pair<>("screen_name", this.getClass().getCanonicalName());
        pairs[1] = new Pair<>("screen_class", this.getClass());
        Bundle eventBundle = Utils.bundleOf(pairs);
        AnalyticsRecorder recorder = instance.a;
        recorder.execute(new AnalyticsEvent(recorder, null, "screen_view", eventBundle, false));
        f0.a(this.lifecycleLogger);
        f0.a(this.eventBusLifecycle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", (Object)layoutInflater);
        T().setTheme(com.ktn.stb.scofapp.R.style.DialogTheme);
        // attachToParent is false because the fragment framework adds the returned view itself.
        this.binding = (T) DataBindingUtil.inflate(layoutInflater, this.layoutResId, viewGroup, false, null);
        T binding = this.binding;
        if (binding != null) {
            binding.m(q());
        }
        T binding2 = this.binding;
        return (binding2 != null) ? binding2.d : null;
    }

    @Override
    public void F() {
        V = true;
        // binding is null outside the view's lifetime, so subclasses must not use it before
        // onCreateView or after this point.
        this.binding = null;
        f0.c(this.lifecycleLogger);
        f0.c(this.eventBusLifecycle);
        this.clearEntries();
    }

    @Override
    public final void E() {
        V = true;
    }

    @Override
    public final void J() {
        V = true;
    }

    @Override
    public final void L() {
        V = true;
    }

    @Override
    public final void N() {
        V = true;
    }

    @Override
    public final void O() {
        V = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", (Object)view);
        this.onViewReady();
    }

    /**
     * Hook for subclasses, run from onViewCreated; empty by default.
     */
    public void onViewReady() {
    }

    @Subscribe
    public final void baseOnKeyDown(KeyDownEvent keyDownEvent) {
        Intrinsics.checkNotNullParameter("event", (Object)keyDownEvent);
        // Skips building the log string when no logging tree is registered, since this runs for
        // every key event received.
        if (Logger.treeCount() > 0) {
            Logger.logDebug(this.getClass().getSimpleName() + ": " + keyDownEvent);
        }
    }
}
