// Stand-in for the private static state of ExoPlayer's DefaultAudioSink (2.19.1) that its
// asynchronous AudioTrack release shares: the lock, the release executor and the pending count.
package exoplayer;

import java.util.concurrent.ExecutorService;

public final class DefaultAudioSink {
    public static final Object releaseExecutorLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;
}
