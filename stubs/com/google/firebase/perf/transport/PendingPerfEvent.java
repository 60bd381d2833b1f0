// Stand-in for Firebase Performance's TransportManager.PendingPerfEvent (firebase-perf is not
// served): a metric and the app state it was taken in.
package com.google.firebase.perf.transport;

public final class PendingPerfEvent {
    public final Object metric;
    public final String appState;

    public PendingPerfEvent(Object metric, String appState) {
        this.metric = metric;
        this.appState = appState;
    }
}
