/*
 * Wraps one page of movies under js.data; missing keys decode as null.
 */
package com.jalvavia.stalker.api.model.movie

import com.jalvavia.tvmanager.data.movie.Movie
import kotlinx.serialization.Serializable

/** Answer of vod get_ordered_list (a category page or a search). */
@Serializable
data class MovieJs(val js: Js? = null) {
    @Serializable
    data class Js(val data: List<Movie>? = null)
}
