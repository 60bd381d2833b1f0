package task;

import android.app.job.JobParameters;
import android.media.AudioTrack;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import exoplayer.AudioEventDispatcher;
import exoplayer.DefaultAudioSink;
import exoplayer.ProgressiveMediaPeriod;
import exoplayer.VideoEventDispatcher;

import java.util.Map;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions, chosen by type, on a target and an argument.
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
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
                AudioEventDispatcher audioEvents = (AudioEventDispatcher) this.target;
                Exception exc = (Exception) this.argument;
                audioEvents.listener.onAudioSinkError(exc);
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
                    // The release lock covers both the decrement and the zero check, so two
                    // releases cannot both see the same count; at zero, the release executor is
                    // shut down and set to null.
                    synchronized (DefaultAudioSink.releaseExecutorLock) {
                        int remaining = DefaultAudioSink.pendingReleaseCount - 1;
                        DefaultAudioSink.pendingReleaseCount = remaining;
                        if (remaining == 0) {
                            DefaultAudioSink.releaseExecutor.shutdown();
                            DefaultAudioSink.releaseExecutor = null;
                        }
                    }
                }
            case 4:
                DrmSessionEventListener.EventDispatcher drmEvent = (DrmSessionEventListener.EventDispatcher) this.target;
                DrmSessionEventListener drmTarget = (DrmSessionEventListener) this.argument;
                drmTarget.onDrmKeysLoaded(drmEvent.windowIndex, drmEvent.mediaPeriodId);
                return;
            case 5:
                ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) this.target;
                SeekMap seekInfo = (SeekMap) this.argument;
                // With ICY headers the seek map is an unseekable one of unknown duration instead
                // of seekInfo; durationUs always comes from the incoming seekInfo.
                period.seekMap = period.icyHeaders == null ? seekInfo : new SeekMap.Unseekable(C.TIME_UNSET);
                period.durationUs = seekInfo.getDurationUs();
                // The period is live only when its length is unknown and so is the duration; the
                // data type is then 7, otherwise 1.
                if (!period.isLengthKnown && seekInfo.getDurationUs() == C.TIME_UNSET) {
                    noDuration = true;
                }
                period.isLive = noDuration;
                period.dataType = noDuration ? 7 : 1;
                period.listener.onSourceInfoRefreshed(period.durationUs, seekInfo.isSeekable(), period.isLive);
                // maybeFinishPrepare() runs only while the period is not prepared.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                    return;
                }
                return;
            case 6:
                NetworkTypeObserver holder = (NetworkTypeObserver) this.target;
                NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) this.argument;
                // The network type is read under the observer's lock, but the listener is called
                // after the lock is released, so the callback never runs while holding it.
                listener.onNetworkTypeChanged(holder.getNetworkType());
                return;
            case 7:
                VideoEventDispatcher events = (VideoEventDispatcher) this.target;
                VideoSize payload = (VideoSize) this.argument;
                events.listener.onVideoSizeChanged(payload);
                return;
            case 8:
                // The entry's key receives the event; its value is not used.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            default:
                NetworkChangeNotifierAutoDetect.runOnThread((NetworkChangeNotifierAutoDetect) this.target, (Runnable) this.argument);
                return;
        }
    }

    /**
     * Target comes first and type second, unlike the field order.
     */
    public TaskRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
