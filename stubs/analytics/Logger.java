// Stands in for the log of Google Analytics for Firebase's measurement service
// (play-services-measurement, not served): one recording channel per level.
package analytics;

public final class Logger {
    public final LogChannel verbose = new LogChannel(), error = new LogChannel(), clientError = new LogChannel(),
            localError = new LogChannel(), debug = new LogChannel(), info = new LogChannel(), warning = new LogChannel(),
            clientWarning = new LogChannel(), localWarning = new LogChannel();
}
