package model

import androidx.room.Entity
import com.jalvavia.tvmanager.data.CategoryType

/**
 * A channel (TV) or movie category of a profile, from the portal or made by the user (isCustom).
 * sort is its saved place in the list; categories without one come last.
 */
@Entity(primaryKeys = ["profileId", "id"])
data class Category(
    val id: String? = null,
    val name: String? = null,
    val profileId: String? = null,
    val type: CategoryType = CategoryType.TV,
    val isCustom: Boolean = false,
    var locked: Boolean? = false,
    var hidden: Boolean? = false,
    val censored: Boolean? = false,
    val sort: Int? = null,
)
