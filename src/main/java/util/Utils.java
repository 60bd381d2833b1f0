/*
 * Holds static helpers only; the private constructor blocks instances.
 */
package util;

import androidx.fragment.app.Fragment;

import timber.log.Timber;

public final class Utils {
    private Utils() {
    }

    /** Notes a newly built screen in the debug log. */
    public static void logCreated(Fragment fragment) {
        // Logs the runtime class's simple name, so a SeasonFragment logs "SeasonFragment created".
        Timber.d("%s created", fragment.getClass().getSimpleName());
    }
}
