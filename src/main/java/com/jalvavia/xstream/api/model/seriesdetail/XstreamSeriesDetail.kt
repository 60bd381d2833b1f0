/*
 * Reads an Xtream series answer. episodes.items lists each episode with its season, episode_num
 * and container_extension. id is kept as a raw JsonElement, so both a string id and a number id
 * decode.
 */
package com.jalvavia.xstream.api.model.seriesdetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Xtream series info: the cover and every episode with its season. */
@Serializable
data class XstreamSeriesDetail(val episodes: Episodes? = null, val info: Info? = null) {
    @Serializable
    data class Episodes(val items: List<Episode>? = null)

    @Serializable
    data class Episode(
        val id: JsonElement? = null,
        val season: Int? = null,
        @SerialName("episode_num") val episodeNum: Int? = null,
        @SerialName("container_extension") val containerExtension: String? = null,
    )

    @Serializable
    data class Info(val cover: String? = null)
}
