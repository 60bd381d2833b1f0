package seriesmodel

import java.io.Serializable

/** One episode of a season; id is the portal's stream id (Xtream) or the episode number (Stalker). */
data class Episode(
    val id: String,
    val epNum: String,
    @JvmField var poster: String?,
    @JvmField var containerExtension: String?,
) : Serializable
