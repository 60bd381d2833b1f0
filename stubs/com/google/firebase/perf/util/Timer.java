// Stand-in for Firebase Performance's Timer (firebase-perf is not served): the time it was made.
package com.google.firebase.perf.util;

public class Timer {
    private final long micros = System.currentTimeMillis() * 1000;

    public long getCurrentTimestampMicros() {
        // This value is fixed when the Timer is made, while Firebase's Timer adds the time elapsed
        // since then.
        return micros;
    }
}
