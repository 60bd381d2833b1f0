/*
 * Subclasses such as SeasonList inherit clearCache unchanged.
 */
package stream

import android.app.Application
import java.io.File

/** What a series screen streams from; clearCache drops the cached episode files before playing. */
open class StreamInfo {
    fun clearCache(application: Application) {
        // Removes the cache's "streams" folder with everything inside it.
        File(application.cacheDir, "streams").deleteRecursively()
    }
}
