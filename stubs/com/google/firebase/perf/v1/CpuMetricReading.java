// Stand-in for Firebase Performance's CpuMetricReading (firebase-perf is not served).
package com.google.firebase.perf.v1;

public final class CpuMetricReading {
    public final long timestampMicros;
    public final long cpuTimeMillis;

    public CpuMetricReading(long timestampMicros, long cpuTimeMillis) {
        this.timestampMicros = timestampMicros;
        this.cpuTimeMillis = cpuTimeMillis;
    }
}
