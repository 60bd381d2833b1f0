// Stand-in for the private static state of ExoPlayer's DefaultAudioSink (2.19.1) that its
// asynchronous AudioTrack release shares: the lock, the release executor and the pending count.
package com.google.android.exoplayer2.audio;

import java.util.concurrent.ExecutorService;

public final class g_2 {
    public static final Object d0 = new Object();
    public static ExecutorService e0;
    public static int f0;
}
