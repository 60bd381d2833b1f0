// Stand-in for Firebase Performance's TransportManager.PendingPerfEvent (firebase-perf is not
// served): a metric and the app state it was taken in.
package u9;

public final class b_2 {
    public final Object a;
    public final String b;

    public b_2(Object metric, String appState) {
        this.a = metric;
        this.b = appState;
    }
}
