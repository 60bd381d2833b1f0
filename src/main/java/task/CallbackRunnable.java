/*
 * One Runnable class carries nine different deferred jobs: the int type picks a case in run(), and
 * target and argument are cast to what that case expects. The cases cover a fragment strict-mode
 * crash, forwarding of player DRM and decoder events, one-time provider delivery, CPU metric
 * collection, performance log sending and proxy change handling. Each instance holds its three
 * values from construction and does its work only when run() is called.
 */
package task;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.fragment.app.strictmode.Violation;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.transport.PendingPerfEvent;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

import drm.DefaultDrmSessionManager;

import exoplayer.AudioEventDispatcher;
import exoplayer.MediaSourceList;
import exoplayer.VideoEventDispatcher;

import firebase.OptionalProvider;

import org.chromium.net.ProxyChangeListener;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred callbacks, chosen by type, on a target and an argument.
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 7 each have their own case, and any other value goes
     * to the proxy-change default.
     */
    public final int type;
    /**
     * Cast to a different class in each case, so a target that does not match its type's expected
     * class throws ClassCastException when run() executes.
     */
    public final Object target;
    /**
     * The second operand for the case. Case 1 expects an android.util.Pair whose first is the
     * Integer window index and whose second is the media period id.
     */
    public final Object argument;

    @Override
    public final void run() {
        switch (this.type) {
            // Logs the violation with the fragment name, then rethrows it, so this case always
            // ends in an exception on the running thread.
            case 0:
                String name = (String) this.target;
                Violation violation = (Violation) this.argument;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation);
                throw violation;
            case 1:
                MediaSourceList.ForwardingEventListener handler = (MediaSourceList.ForwardingEventListener) this.target;
                Pair pair = (Pair) this.argument;
                handler.mediaSourceList.eventListener.onDrmKeysLoaded((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second);
                return;
            case 2:
                AudioEventDispatcher audioEvents = (AudioEventDispatcher) this.target;
                DecoderCounters audioCounters = (DecoderCounters) this.argument;
                audioEvents.getClass();
                // The empty synchronized block acquires and releases the counters' monitor, so
                // writes made under that lock elsewhere are visible before the listener reads the
                // counters.
                synchronized (audioCounters) {
                }
                audioEvents.listener.onAudioDisabled(audioCounters);
                return;
            case 3:
                DefaultDrmSessionManager.PreacquiredSessionReference sessionRef = (DefaultDrmSessionManager.PreacquiredSessionReference) this.target;
                Format descriptor = (Format) this.argument;
                DefaultDrmSessionManager manager = sessionRef.manager;
                // A session is acquired only while the manager is prepared and the reference is
                // not released; otherwise nothing happens. looper.getClass() throws if the
                // playback looper is null.
                if (manager.prepareCallsCount != 0 && !sessionRef.isReleased) {
                    Looper looper = manager.playbackLooper;
                    looper.getClass();
                    sessionRef.session = manager.acquireSession(looper, sessionRef.eventDispatcher, descriptor, false);
                    // The reference is recorded in the manager's list only after acquireSession
                    // returns. If that call throws, the reference is not added.
                    manager.preacquiredSessionReferences.add(sessionRef);
                    return;
                }
                return;
            case 4:
                VideoEventDispatcher events = (VideoEventDispatcher) this.target;
                DecoderCounters eventCounters = (DecoderCounters) this.argument;
                events.getClass();
                // Same lock handshake as the audio case, applied to the video decoder counters
                // before onVideoDisabled.
                synchronized (eventCounters) {
                }
                events.listener.onVideoDisabled(eventCounters);
                return;
            case 5:
                OptionalProvider provider = (OptionalProvider) this.target;
                Provider value = (Provider) this.argument;
                // A second call finds delegate already replaced and throws IllegalStateException.
                if (provider.delegate != OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler callback;
                // The handler swap and the delegate assignment happen together under the
                // provider's lock. The taken handler is invoked after the lock is released, with
                // the same provider value.
                synchronized (provider) {
                    callback = provider.handler;
                    provider.handler = null;
                    provider.delegate = value;
                }
                callback.handle(value);
                return;
            case 6:
                CpuGaugeCollector collector = (CpuGaugeCollector) this.target;
                Timer timer = (Timer) this.argument;
                CpuMetricReading metric = collector.syncCollectCpuMetric(timer);
                // A null reading is dropped and not added.
                if (metric != null) {
                    collector.cpuMetricReadings.add(metric);
                    return;
                }
                return;
            case 7:
                TransportManager receiver = (TransportManager) this.target;
                PendingPerfEvent update = (PendingPerfEvent) this.argument;
                // getClass() serves only as a null check on the receiver before syncLog gets the
                // event's metric and app state.
                receiver.getClass();
                receiver.syncLog(update.metric, update.appState);
                return;
            default:
                // Any type outside 0 to 7 lands here, including negative values.
                ProxyChangeListener.proxySettingsChanged((ProxyChangeListener) this.target, (Intent) this.argument);
                return;
        }
    }

    /**
     * Parameters arrive as target, type, argument, which differs from the field order. Swapping
     * the first two would not compile, because type is an int.
     */
    public CallbackRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
