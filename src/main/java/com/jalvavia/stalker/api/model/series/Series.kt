/*
 * Reads a page of series as id and name pairs under js.data; absent keys stay null.
 */
package com.jalvavia.stalker.api.model.series

import kotlinx.serialization.Serializable

/** Answer of series get_ordered_list for a category page or a search. */
@Serializable
data class Series(val js: Js? = null) {
    @Serializable
    data class Js(val data: List<Item>? = null)

    @Serializable
    data class Item(val id: String? = null, val name: String? = null)
}
