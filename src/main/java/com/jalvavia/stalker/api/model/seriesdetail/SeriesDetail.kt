/*
 * Renames the portal's data, series and added keys to seasons, episodes and airDate. episodes
 * holds the episode numbers of one season, and any missing key decodes as null.
 */
package com.jalvavia.stalker.api.model.seriesdetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of series get_ordered_list for one series (movie_id): its seasons and episode numbers. */
@Serializable
data class SeriesDetail(val js: Js? = null) {
    @Serializable
    data class Js(@SerialName("data") val seasons: List<Season>? = null)

    @Serializable
    data class Season(
        val id: String? = null,
        @SerialName("series") val episodes: List<Int>? = null,
        @SerialName("added") val airDate: String? = null,
    )
}
