// Stands in for one level channel of Google Analytics for Firebase's measurement log
// (play-services-measurement, not served): it records each message with its arguments.
package analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LogChannel {
    public final List<List<Object>> logged = new ArrayList<>();

    public void log(String message, Object... args) {
        List<Object> entry = new ArrayList<>(Arrays.asList(args));
        entry.add(0, message);
        logged.add(entry);
    }
}
