// Stand-in for Firebase Performance's TransportManager (firebase-perf is not served): it records
// the metrics it is given instead of sending them.
package u9;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<b_2> logged = new ArrayList<>();

    public void b(Object metric, String appState) {
        logged.add(new b_2(metric, appState));
    }
}
