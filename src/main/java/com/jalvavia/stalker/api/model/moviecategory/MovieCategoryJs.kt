/*
 * Reads VOD categories, each an id and title, straight from a js array.
 */
package com.jalvavia.stalker.api.model.moviecategory

import kotlinx.serialization.Serializable

/** Answer of vod get_categories. */
@Serializable
data class MovieCategoryJs(val js: List<Js>? = null) {
    @Serializable
    data class Js(val id: String? = null, val title: String? = null)
}
