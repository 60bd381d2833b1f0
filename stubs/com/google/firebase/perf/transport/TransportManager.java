// Stand-in for Firebase Performance's TransportManager (firebase-perf is not served): it records
// the metrics it is given instead of sending them.
package com.google.firebase.perf.transport;

import java.util.ArrayList;
import java.util.List;

public class TransportManager {
    public final List<PendingPerfEvent> logged = new ArrayList<>();

    public void syncLog(Object metric, String appState) {
        logged.add(new PendingPerfEvent(metric, appState));
    }
}
