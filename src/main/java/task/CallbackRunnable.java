package task;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.fragment.app.strictmode.Violation;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.t_2;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.util.Timer;

import drm.DefaultDrmSessionManager;

import h8.r_2;

import org.chromium.net.ProxyChangeListener;

import t9.d_2;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred callbacks, chosen by type, on a target and an argument.
public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        // The type selects the callback, and target and argument must have the classes that branch
        // casts to; any type above 7 takes the default branch.
        switch (this.type) {
            case 0:
                String name = (String) this.target;
                Violation violation = (Violation) this.argument;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The violation is logged with the given name and then rethrown, so this run
                // always ends with that exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation);
                throw violation;
            case 1:
                t_2.a_2 handler = (t_2.a_2) this.target;
                Pair pair = (Pair) this.argument;
                handler.this$0.h.onDrmKeysLoaded((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second);
                return;
            case 2:
                com.google.android.exoplayer2.audio.b_2.a_2 audioEvents = (com.google.android.exoplayer2.audio.b_2.a_2) this.target;
                DecoderCounters audioCounters = (DecoderCounters) this.argument;
                audioEvents.getClass();
                // The empty synchronized block waits until no other thread holds the counters'
                // lock. It also makes writes done under that lock visible before the counters are
                // passed on.
                synchronized (audioCounters) {
                }
                audioEvents.b.onAudioDisabled(audioCounters);
                return;
            case 3:
                DefaultDrmSessionManager.c sessionRef = (DefaultDrmSessionManager.c) this.target;
                Format descriptor = (Format) this.argument;
                DefaultDrmSessionManager defaultDrmSessionManager = sessionRef.this$0;
                // A session is acquired only when p is nonzero and u is false; otherwise nothing
                // happens. looper.getClass() throws if t is null.
                if (defaultDrmSessionManager.p != 0 && !sessionRef.u) {
                    Looper looper = defaultDrmSessionManager.t;
                    looper.getClass();
                    sessionRef.t = defaultDrmSessionManager.g(looper, sessionRef.s, descriptor, false);
                    sessionRef.this$0.n.add(sessionRef);
                    return;
                }
                return;
            case 4:
                s5.n_2.a_2 events = (s5.n_2.a_2) this.target;
                DecoderCounters eventCounters = (DecoderCounters) this.argument;
                events.getClass();
                synchronized (eventCounters) {
                }
                events.b.onVideoDisabled(eventCounters);
                return;
            case 5:
                r_2 provider = (r_2) this.target;
                Provider value = (Provider) this.argument;
                if (provider.b != r_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler callback;
                // The callback is taken and cleared, and the value stored, under the provider's
                // lock; the callback itself runs after the lock is released.
                synchronized (provider) {
                    callback = provider.a;
                    provider.a = null;
                    provider.b = value;
                }
                callback.handle(value);
                return;
            case 6:
                d_2 collector = (d_2) this.target;
                Timer timer = (Timer) this.argument;
                com.google.firebase.perf.v1.b_2 metric = collector.b(timer);
                // A null result from b(timer) is dropped and not added.
                if (metric != null) {
                    collector.b.add(metric);
                    return;
                }
                return;
            case 7:
                u9.d_2 receiver = (u9.d_2) this.target;
                u9.b_2 update = (u9.b_2) this.argument;
                receiver.getClass();
                receiver.b(update.a, update.b);
                return;
            default:
                ProxyChangeListener.a((ProxyChangeListener) this.target, (Intent) this.argument);
                return;
        }
    }

    /**
     * Target comes first and type second, unlike the field order.
     */
    public CallbackRunnable(Object obj, int i10, Object obj2) {
        this.type = i10;
        this.target = obj;
        this.argument = obj2;
    }
}
