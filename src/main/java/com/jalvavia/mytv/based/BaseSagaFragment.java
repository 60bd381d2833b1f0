/*
 * Gives data-bound fragments one shared lifecycle. onCreate restores the stored app configuration,
 * or writes a default one back, registers a back-press callback and reports a screen view.
 * onCreateView then attaches the two observers and inflates the binding, and onDestroyView
 * reverses both steps. Subclasses hook in through onViewReady, because onViewCreated and the other
 * lifecycle callbacks are final. The binding is cleared in onDestroyView, so it can only be used
 * while a view exists.
 */
package com.jalvavia.mytv.based;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.config.AppConfig;
import com.jalvavia.mytv.util.lifecycle.FragmentEventBusLifecycle;
import com.jalvavia.mytv.util.lifecycle.log.FragmentLifecycleLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import input.KeyEventWrapper;

import java.util.LinkedHashMap;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Pair;

import timber.log.Timber;

import observer.PopBackStackCallback;

import util.Utils;

/**
 * Base for data-bound fragments. It inflates layoutResId, loads AppConfig from shared preferences,
 * logs a screen_view event and adds lifecycleLogger and eventBusLifecycle with each view, removing
 * both again in onDestroyView.
 */
public abstract class BaseSagaFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * Set in onCreate, either from the stored JSON or from a default that is written back, so read
     * it only after onCreate has run.
     */
    public AppConfig appConfig;
    public T binding;
    /**
     * Cleared by clearEntries on every onDestroyView, so its contents last only as long as one
     * view.
     */
    public LinkedHashMap entries;
    /**
     * Observer around the default EventBus; it is attached to the fragment's own lifecycle, not to
     * the view lifecycle.
     */
    public final FragmentEventBusLifecycle eventBusLifecycle;
    public final int layoutResId;
    public final FragmentLifecycleLogger lifecycleLogger;

    /**
     * Subclasses pass the layout resource to inflate; both observers are created once here and
     * reused for every view the fragment creates.
     */
    public BaseSagaFragment(int layoutResId) {
        this.entries = new LinkedHashMap();
        this.layoutResId = layoutResId;
        Utils.logCreated(this);
        this.lifecycleLogger = new FragmentLifecycleLogger();
        this.eventBusLifecycle = new FragmentEventBusLifecycle(EventBus.getDefault());
    }

    /**
     * Overridable hook, called from onDestroyView after both observers have been removed.
     */
    public void clearEntries() {
        this.entries.clear();
    }

    /**
     * Final, so subclasses cannot replace the config load, back callback or analytics event.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        AppConfig appConfig;
        super.onCreate(bundle);
        Context context = requireContext();
        try {
            String storedJson = SharedPrefExtensionKt.prefs(context).getString("appConfig", "");
            Json json = SharedPrefExtensionKt.json;
            Intrinsics.checkNotNull(storedJson);
            // The serializer is looked up by type at runtime through the serializers module of the
            // shared Json instance; any read or decode failure goes to the catch block.
            appConfig = (AppConfig) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(AppConfig.class)), storedJson);
        } catch (Exception e) {
            Timber.e(e);
            // AppConfig(0) holds a TvConfig of EXO_PLAYER and MODERN, and it replaces the stored
            // value, with apply writing it in the background.
            appConfig = new AppConfig(0);
            SharedPreferences prefs = SharedPrefExtensionKt.prefs(context);
            Json json = SharedPrefExtensionKt.json;
            String encoded = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(AppConfig.class)), appConfig);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("appConfig", encoded);
            editor.apply();
        }
        Intrinsics.checkNotNullParameter(appConfig, "<set-?>");
        this.appConfig = appConfig;
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new PopBackStackCallback((BaseSagaFragment<ViewDataBinding>) this));
        // Logs a screen_view event for this fragment.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireContext());
        Pair[] pairs = new Pair[2];
        // getCanonicalName returns null for anonymous or local subclasses, while screen_class
        // carries the Class object itself.
        pairs[0] = new Pair<>("screen_name", this.getClass().getCanonicalName());
        pairs[1] = new Pair<>("screen_class", this.getClass());
        Bundle eventBundle = BundleKt.bundleOf(pairs);
        analytics.logEvent("screen_view", eventBundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        requireActivity().setTheme(com.ktn.stb.scofapp.R.style.DialogTheme);
        // Added with each view, as onDestroyView removes them.
        getLifecycle().addObserver(this.lifecycleLogger);
        getLifecycle().addObserver(this.eventBusLifecycle);
        // Not attached to the container (attachToRoot false), since the fragment manager adds the
        // returned root itself; null selects the default binding component.
        this.binding = (T) DataBindingUtil.inflate(layoutInflater, this.layoutResId, viewGroup, false, null);
        if (this.binding != null) {
            // Binding observes the view lifecycle, so its updates stop when the view is destroyed
            // even while the fragment stays on the back stack.
            this.binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        // A null return leaves the fragment without a view.
        return (this.binding != null) ? this.binding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        // After this, binding is null until the next onCreateView, and the observers stop getting
        // events until they are added again there.
        super.onDestroyView();
        this.binding = null;
        getLifecycle().removeObserver(this.lifecycleLogger);
        getLifecycle().removeObserver(this.eventBusLifecycle);
        this.clearEntries();
    }

    /**
     * These callbacks are final and only call super, so subclasses cannot override them.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.onViewReady();
    }

    /**
     * Empty by default; runs once for each created view.
     */
    public void onViewReady() {
    }

    /**
     * EventBus delivers posted KeyEventWrapper events here while this object is registered; the
     * method only logs them.
     */
    @Subscribe
    public final void baseOnKeyDown(KeyEventWrapper keyDownEvent) {
        Intrinsics.checkNotNullParameter(keyDownEvent, "event");
        // Checking for planted trees skips building the message string when no logging is set up.
        if (Timber.treeCount() > 0) {
            Timber.d(this.getClass().getSimpleName() + ": " + keyDownEvent);
        }
    }
}
