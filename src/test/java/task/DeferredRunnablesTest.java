/*
 * Runs each case of TaskRunnable and CallbackRunnable once and checks what it did to its target.
 * Each runnable is built from a target, a case number and one argument. The number picks the
 * callback, so the same number means different work in the two classes, and each test pairs it
 * with a target of the kind that case needs. Effects are read back from listener calls caught by
 * dynamic proxies in the shared calls list, from public fields of the stub classes, from
 * Robolectric shadows, or from a thrown exception.
 */
package task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.transport.PendingPerfEvent;
import com.google.firebase.perf.transport.TransportManager;

import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.chromium.net.NetworkChangeNotifierAutoDetect;
import org.chromium.net.ProxyChangeListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import drm.DefaultDrmSessionManager;
import exoplayer.AudioEventDispatcher;
import exoplayer.DefaultAudioSink;
import exoplayer.MediaSourceList;
import exoplayer.ProgressiveMediaPeriod;
import exoplayer.VideoEventDispatcher;
import firebase.OptionalProvider;

@RunWith(RobolectricTestRunner.class)
public class DeferredRunnablesTest {
    /**
     * Every recorder proxy adds to this list in the order its calls arrive. JUnit makes a new test
     * instance for each test method, so each test starts with an empty list and its expected list
     * covers only its own runs.
     */
    private final List<String> calls = new ArrayList<>();
    private final MediaSource.MediaPeriodId periodId = new MediaSource.MediaPeriodId(new Object());

    /** A listener of the given interface that writes each call it gets into calls. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Every call on the proxy, including toString or hashCode, goes through this handler and
        // gets null back. That fits only interfaces whose methods return void; with a primitive
        // return type the call would fail when null is unboxed.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // A call onAudioSinkError(e) is recorded as "onAudioSinkError[" plus e's string plus
            // "]". A method with no arguments gets a null array, which is recorded as its name
            // followed by "null".
            calls.add(method.getName() + Arrays.toString(args));
            return null;
        });
    }

    private static Violation violation() {
        return new Violation(new Fragment(), "retained") {};
    }

    @Test
    public void taskRunnableRunsEachCallbackOnItsTarget() {
        Violation violation = violation();
        // Case 0, given a strict-mode policy whose listener is a recorder, is expected to hand the
        // violation to onViolation.
        new TaskRunnable(new FragmentStrictMode.Policy(Collections.emptySet(), recorder(FragmentStrictMode.OnViolationListener.class), Collections.emptyMap()), 0, violation).run();
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Case 1 takes no argument and records nothing; its effect shows only on the service's
        // shadow, where the job is finished and no reschedule is asked for.
        new TaskRunnable(service, 1, null).run();
        Exception error = new Exception("sink");
        new TaskRunnable(new AudioEventDispatcher(recorder(AudioRendererEventListener.class)), 2, error).run();
        // The dispatcher carries window index 3 and periodId, and the listener comes as the
        // argument instead of being added to the dispatcher. Case 4 is expected to call
        // onDrmKeysLoaded with exactly those two values.
        new TaskRunnable(new DrmSessionEventListener.EventDispatcher().withParameters(3, periodId), 4, recorder(DrmSessionEventListener.class)).run();
        NetworkTypeObserver observer = NetworkTypeObserver.getInstance(RuntimeEnvironment.getApplication());
        new TaskRunnable(observer, 6, recorder(NetworkTypeObserver.Listener.class)).run();
        VideoSize size = new VideoSize(640, 480);
        new TaskRunnable(new VideoEventDispatcher(recorder(VideoRendererEventListener.class)), 7, size).run();
        Event<String> event = new Event<>(String.class, "payload");
        // The target is an entry whose key is the handler. Case 8 is expected to pass the event to
        // that handler, and the entry's value plays no part in the result.
        new TaskRunnable(new AbstractMap.SimpleEntry<>(recorder(EventHandler.class), "unused"), 8, event).run();
        // The stub's runOnThread runs the task at once, so "task" is already in calls when the
        // assertions run. Cases 3 and 5 are covered by the next two tests.
        new TaskRunnable(new NetworkChangeNotifierAutoDetect(), 9, (Runnable) () -> calls.add("task")).run();

        assertTrue(shadowOf(service).getIsJobFinished());
        assertEquals(false, shadowOf(service).getIsRescheduleNeeded());
        assertEquals(Arrays.asList("onViolation[" + violation + "]", "onAudioSinkError[" + error + "]",
                "onDrmKeysLoaded[3, " + periodId + "]", "onNetworkTypeChanged[" + observer.getNetworkType() + "]",
                "onVideoSizeChanged[" + size + "]", "handle[" + event + "]", "task"), calls);
    }

    @Test
    public void audioTrackReleaseShutsTheExecutorDownWithTheLastTrack() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        DefaultAudioSink.releaseExecutor = executor;
        // These fields are static, so the test sets them itself and does not rely on what an
        // earlier test left behind. With two releases pending, the first run should bring the
        // count to 1 and keep the executor. The second run should bring it to 0, clear the field
        // and shut the executor down.
        DefaultAudioSink.pendingReleaseCount = 2;
        ConditionVariable released = new ConditionVariable();
        new TaskRunnable(new AudioTrack.Builder().build(), 3, released).run();
        assertTrue(released.isOpen());
        assertSame(executor, DefaultAudioSink.releaseExecutor);
        new TaskRunnable(new AudioTrack.Builder().build(), 3, new ConditionVariable()).run();
        assertEquals(0, DefaultAudioSink.pendingReleaseCount);
        assertNull(DefaultAudioSink.releaseExecutor);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void seekMapGivesTheSourceItsDurationAndMarksUnknownLengthLive() {
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(RuntimeEnvironment.getApplication()))
                .createMediaSource(MediaItem.fromUri(Uri.parse("http://127.0.0.1/clip.mp4")));
        List<Timeline> timelines = new ArrayList<>();
        source.prepareSource((s, timeline) -> timelines.add(timeline), null, PlayerId.UNSET);

        ProgressiveMediaPeriod period = new ProgressiveMediaPeriod(source, null, true);
        // The map is unseekable and has a duration of 5,000,000 µs (5 s). The source's latest
        // timeline should carry that duration and should not be live.
        SeekMap seekMap = new SeekMap.Unseekable(5_000_000);
        new TaskRunnable(period, 5, seekMap).run();
        assertSame(seekMap, period.seekMap);
        assertEquals(1, period.dataType);
        assertTrue(period.prepared);
        // The source hands every timeline to the caller given to prepareSource, so the last one in
        // the list is the one built from the period's duration.
        Timeline.Window window = timelines.get(timelines.size() - 1).getWindow(0, new Timeline.Window());
        assertEquals(5_000_000, window.durationUs);
        assertEquals(false, window.isLive());

        // A stream with ICY headers and no known length or duration is live and not seekable.
        ProgressiveMediaPeriod radio = new ProgressiveMediaPeriod(source, new IcyHeaders(128000, "radio", null, null, false, C.LENGTH_UNSET), false);
        // With ICY headers, an unknown length and an unknown duration, case 5 is expected to mark
        // the period live and to make the source's timeline live too.
        new TaskRunnable(radio, 5, new SeekMap.Unseekable(C.TIME_UNSET)).run();
        assertEquals(C.TIME_UNSET, radio.seekMap.getDurationUs());
        assertEquals(true, radio.isLive);
        assertEquals(7, radio.dataType);
        assertTrue(timelines.get(timelines.size() - 1).getWindow(0, new Timeline.Window()).isLive());
    }

    @Test
    public void callbackRunnableRunsEachCallbackOnItsTarget() {
        Violation violation = violation();
        // When the target is a plain string, case 0 is expected to throw the same violation object
        // it was given.
        assertSame(violation, assertThrows(Violation.class, () -> new CallbackRunnable("SomeFragment", 0, violation).run()));
        // The pair carries window index 2 and periodId. The call is expected to reach the
        // analytics collector behind the forwarding listener as onDrmKeysLoaded with those values.
        new CallbackRunnable(new MediaSourceList.ForwardingEventListener(new MediaSourceList(recorder(AnalyticsCollector.class))), 1, Pair.create(2, periodId)).run();
        DecoderCounters counters = new DecoderCounters();
        new CallbackRunnable(new AudioEventDispatcher(recorder(AudioRendererEventListener.class)), 2, counters).run();
        new CallbackRunnable(new VideoEventDispatcher(recorder(VideoRendererEventListener.class)), 4, counters).run();
        CpuGaugeCollector collector = new CpuGaugeCollector();
        // Case 6 is expected to take one CPU reading with the timer and add it to the collector's
        // queue.
        new CallbackRunnable(collector, 6, new com.google.firebase.perf.util.Timer()).run();
        TransportManager transport = new TransportManager();
        PendingPerfEvent pending = new PendingPerfEvent("metric", "FOREGROUND");
        new CallbackRunnable(transport, 7, pending).run();
        ProxyChangeListener proxyListener = new ProxyChangeListener();
        Intent proxyChange = new Intent("android.intent.action.PROXY_CHANGE");
        new CallbackRunnable(proxyListener, 8, proxyChange).run();

        assertEquals(Arrays.asList("onDrmKeysLoaded[2, " + periodId + "]", "onAudioDisabled[" + counters + "]",
                "onVideoDisabled[" + counters + "]"), calls);
        assertEquals(1, collector.cpuMetricReadings.size());
        assertEquals("metric", transport.logged.get(0).metric);
        assertEquals("FOREGROUND", transport.logged.get(0).appState);
        assertSame(proxyChange, proxyListener.lastProxyChange);
    }

    @Test
    public void drmSessionIsAcquiredOnlyWhilePreparedAndNotReleased() {
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager();
        manager.playbackLooper = android.os.Looper.getMainLooper();
        // The format carries DRM init data, so the stub's acquireSession returns a session holding
        // an error rather than null.
        Format protectedFormat = new Format.Builder().setDrmInitData(new DrmInitData(
                new DrmInitData.SchemeData(C.WIDEVINE_UUID, "video/mp4", new byte[] {1}))).build();
        DefaultDrmSessionManager.PreacquiredSessionReference reference = new DefaultDrmSessionManager.PreacquiredSessionReference(manager, new DrmSessionEventListener.EventDispatcher());
        // While prepareCallsCount is still 0, and again below while the reference is released, no
        // session is expected.
        new CallbackRunnable(reference, 3, protectedFormat).run();
        assertNull(reference.session);

        manager.prepareCallsCount = 1;
        reference.isReleased = true;
        new CallbackRunnable(reference, 3, protectedFormat).run();
        assertNull(reference.session);

        reference.isReleased = false;
        // When the manager is prepared and the reference is not released, a session is expected,
        // carrying the stub's unsupported-DRM error. The reference is also expected in the
        // manager's set.
        new CallbackRunnable(reference, 3, protectedFormat).run();
        assertNotNull(reference.session.getError());
        assertTrue(manager.preacquiredSessionReferences.contains(reference));
    }

    @Test
    public void optionalProviderIsSetOnlyOnce() {
        List<Provider> handled = new ArrayList<>();
        OptionalProvider optional = new OptionalProvider((Deferred.DeferredHandler) handled::add);
        Provider provider = () -> "value";
        // Case 5 is expected to set the delegate, drop the handler and pass the provider to that
        // handler once.
        new CallbackRunnable(optional, 5, provider).run();
        assertSame(provider, optional.delegate);
        assertNull(optional.handler);
        assertEquals(Collections.singletonList(provider), handled);
        // A second run on the same OptionalProvider is expected to fail with this exact message,
        // even though it passes the same provider.
        IllegalStateException twice = assertThrows(IllegalStateException.class, () -> new CallbackRunnable(optional, 5, provider).run());
        assertEquals("provide() can be called only once.", twice.getMessage());
    }
}
