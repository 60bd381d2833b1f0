package task;

import android.app.job.JobParameters;
import android.media.AudioTrack;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.g_2;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

import kotlin.jvm.internal.Intrinsics;

import s5.n_2;

import z4.v_2;

// Runs one of several deferred actions, chosen by type, on a target and an argument.
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        boolean noDuration = false;
        // The type selects the action, and target and argument must have the classes that branch
        // casts to or a ClassCastException follows. Any type above 8 takes the default branch.
        switch (this.type) {
            case 0:
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) this.target;
                Violation violation = (Violation) this.argument;
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                policy.getListener$fragment_release().onViolation(violation);
                return;
            case 1:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // False is the wantsReschedule flag of jobFinished, so the job is reported done
                // and not rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 2:
                com.google.android.exoplayer2.audio.b_2.a_2 audioEvents = (com.google.android.exoplayer2.audio.b_2.a_2) this.target;
                Exception exc = (Exception) this.argument;
                audioEvents.b.onAudioSinkError(exc);
                return;
            case 3:
                AudioTrack audioTrack = (AudioTrack) this.target;
                ConditionVariable releaseSignal = (ConditionVariable) this.argument;
                // The finally block runs even if flush or release throws, so the signal and the
                // shared count are updated exactly once per track.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    releaseSignal.open();
                    // The lock on g_2.d0 covers both the decrement and the zero check, so two
                    // releases cannot both see the same count; at zero, g_2.e0 is shut down and
                    // set to null.
                    synchronized (g_2.d0) {
                        int remaining = g_2.f0 - 1;
                        g_2.f0 = remaining;
                        if (remaining == 0) {
                            g_2.e0.shutdown();
                            g_2.e0 = null;
                        }
                    }
                }
            case 4:
                DrmSessionEventListener.EventDispatcher drmEvent = (DrmSessionEventListener.EventDispatcher) this.target;
                DrmSessionEventListener drmTarget = (DrmSessionEventListener) this.argument;
                drmTarget.onDrmKeysLoaded(drmEvent.windowIndex, drmEvent.mediaPeriodId);
                return;
            case 5:
                v_2 period = (v_2) this.target;
                SeekMap seekInfo = (SeekMap) this.argument;
                // -9223372036854775807L is Long.MIN_VALUE + 1. When J is set, Q gets a SeekMap.Unseekable built
                // from that value instead of seekInfo; R always comes from the incoming seekInfo.
                period.Q = period.J == null ? seekInfo : new SeekMap.Unseekable(-9223372036854775807L);
                period.R = seekInfo.getDurationUs();
                // S is true only when X is false and getDurationUs() equals that same value; T is then 7,
                // otherwise 1.
                if (!period.X && seekInfo.getDurationUs() == -9223372036854775807L) {
                    noDuration = true;
                }
                period.S = noDuration;
                period.T = noDuration ? 7 : 1;
                ((ProgressiveMediaSource) period.y).onSourceInfoRefreshed(period.R, seekInfo.isSeekable(), period.S);
                // z() runs only when N is false.
                if (!period.N) {
                    period.z();
                    return;
                }
                return;
            case 6:
                NetworkTypeObserver holder = (NetworkTypeObserver) this.target;
                NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) this.argument;
                int value;
                // The network type is read under the observer's lock, but the listener is called
                // after the lock is released, so the callback never runs while holding it.
                value = holder.getNetworkType();
                listener.onNetworkTypeChanged(value);
                return;
            case 7:
                n_2.a_2 events = (n_2.a_2) this.target;
                VideoSize payload = (VideoSize) this.argument;
                events.b.onVideoSizeChanged(payload);
                return;
            case 8:
                // The entry's key receives the event; its value is not used.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            default:
                NetworkChangeNotifierAutoDetect.a((NetworkChangeNotifierAutoDetect) this.target, (Runnable) this.argument);
                return;
        }
    }

    /**
     * Target comes first and type second, unlike the field order.
     */
    public TaskRunnable(Object obj, int i10, Object obj2) {
        this.type = i10;
        this.target = obj;
        this.argument = obj2;
    }
}
