// Stand-in for Chromium net's NetworkChangeNotifierAutoDetect (not in cronet-api): it runs the
// tasks posted for it.
package org.chromium.net;

public class NetworkChangeNotifierAutoDetect {
    public static void runOnThread(NetworkChangeNotifierAutoDetect notifier, Runnable task) {
        // The task runs here at once, while Chromium posts it to the notifier's thread.
        task.run();
    }
}
