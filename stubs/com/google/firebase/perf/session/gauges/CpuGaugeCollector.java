// Stand-in for Firebase Performance's CpuGaugeCollector (firebase-perf is not served): readings of
// the process's CPU time, and the queue they are collected in.
package com.google.firebase.perf.session.gauges;

import android.os.Process;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuGaugeCollector {
    public final ConcurrentLinkedQueue<CpuMetricReading> cpuMetricReadings = new ConcurrentLinkedQueue<>();

    public CpuMetricReading syncCollectCpuMetric(Timer timer) {
        return new CpuMetricReading(timer.getCurrentTimestampMicros(), Process.getElapsedCpuTime());
    }
}
