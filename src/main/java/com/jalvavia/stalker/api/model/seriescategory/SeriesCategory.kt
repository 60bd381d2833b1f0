/*
 * Reads series categories as an array of id and title under js.
 */
package com.jalvavia.stalker.api.model.seriescategory

import kotlinx.serialization.Serializable

/** Answer of series get_categories. */
@Serializable
data class SeriesCategory(val js: List<Js>? = null) {
    @Serializable
    data class Js(val id: String? = null, val title: String? = null)
}
