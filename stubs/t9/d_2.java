// Stand-in for Firebase Performance's CpuGaugeCollector (firebase-perf is not served): readings of
// the process's CPU time, and the queue they are collected in.
package t9;

import android.os.Process;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.b_2;

import java.util.concurrent.ConcurrentLinkedQueue;

public class d_2 {
    public final ConcurrentLinkedQueue<b_2> b = new ConcurrentLinkedQueue<>();

    public b_2 b(Timer timer) {
        return new b_2(timer.getCurrentTimestampMicros(), Process.getElapsedCpuTime());
    }
}
