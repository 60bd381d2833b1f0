/*
 * Stores a series per profile and category under a composite key, so one series can sit in several
 * categories at once. withCategory makes the copy for another category.
 */
package com.jalvavia.tvmanager.data.series

import androidx.room.Entity

/** A series kept for a profile under a category: "-8" favourites, "-7" watched (history). */
@Entity(primaryKeys = ["profileId", "categoryId", "id"])
data class Series(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val portraitUrl: String? = null,
    val rating: String? = null,
    val desc: String? = null,
    val profileId: String? = null,
    val categoryId: String? = null,
) : java.io.Serializable {
    companion object {
        fun withCategory(series: Series, categoryId: String) = series.copy(categoryId = categoryId)
    }
}
