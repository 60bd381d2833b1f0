// Stands in for the host of Google Analytics for Firebase's measurement service
// (play-services-measurement, not served): its environment hands out the service's log.
package analytics;

public final class ServiceHost {
    public final Environment environment = new Environment();

    public static final class Environment {
        private final Logger logger = new Logger();

        public Logger getLogger() {
            return logger;
        }
    }
}
