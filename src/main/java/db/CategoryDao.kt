/*
 * Runs the category table's SQL through the db.watch, db.write and db.exec extensions. Reads
 * become a Flow that re-runs whenever the category table changes, writes go through db.write, and
 * toCategory maps each cursor row back to a Category.
 */
package db

import android.database.Cursor
import androidx.room.RoomDatabase
import com.jalvavia.tvmanager.data.CategoryType
import kotlinx.coroutines.flow.Flow
import model.Category
import java.util.UUID

/** The category table: categories of a profile in their saved order. */
class CategoryDao(private val db: RoomDatabase) {

    /** Categories of the type; hidden ones only with showHidden. Emits again on every change. */
    fun getCategories(profileId: String, type: CategoryType, showHidden: Boolean): Flow<List<Category>> =
        db.watch(arrayOf("category"), "SELECT * FROM category WHERE profileId = ? AND type = ? AND (? OR IFNULL(hidden, 0) = 0) ORDER BY sort IS NULL, sort, rowid",
            profileId, type.name, showHidden) { it.toCategory() }

    suspend fun update(category: Category) = db.write {
        db.exec("UPDATE category SET name = ?, isCustom = ?, locked = ?, hidden = ?, censored = ?, sort = ? WHERE profileId = ? AND id = ?",
            category.name, category.isCustom, category.locked, category.hidden, category.censored, category.sort, category.profileId, category.id)
    }

    /** Saves the list's order as each category's sort. */
    suspend fun updateCategorySort(profileId: String, categories: List<Category>) = db.write {
        // Example: [b, a] gives b sort 0 and a sort 1. Categories left out of the list keep their
        // old sort.
        categories.forEachIndexed { i, c -> db.exec("UPDATE category SET sort = ? WHERE profileId = ? AND id = ?", i, profileId, c.id) }
    }

    /** Adds (or replaces) the category; one without an id gets a new one. */
    suspend fun addCategory(category: Category) = db.write {
        // INSERT OR REPLACE on the (profileId, id) key overwrites an existing category, and the
        // replaced row gets a new rowid, which changes its place among ties.
        db.exec("INSERT OR REPLACE INTO category (id, name, profileId, type, isCustom, locked, hidden, censored, sort) VALUES (?,?,?,?,?,?,?,?,?)",
            category.id ?: UUID.randomUUID().toString(), category.name, category.profileId, category.type.name, category.isCustom,
            category.locked, category.hidden, category.censored, category.sort)
    }
}

/**
 * valueOf throws IllegalArgumentException on a type string that is not a CategoryType name. A null
 * isCustom reads as false.
 */
internal fun Cursor.toCategory() = Category(
    getString(getColumnIndexOrThrow("id")), getString(getColumnIndexOrThrow("name")), getString(getColumnIndexOrThrow("profileId")),
    CategoryType.valueOf(getString(getColumnIndexOrThrow("type"))), bool(getColumnIndexOrThrow("isCustom")) == true,
    bool(getColumnIndexOrThrow("locked")), bool(getColumnIndexOrThrow("hidden")), bool(getColumnIndexOrThrow("censored")),
    getColumnIndexOrThrow("sort").let { if (isNull(it)) null else getInt(it) },
)
