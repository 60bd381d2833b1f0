/*
 * Reads and writes Series rows through the RoomDatabase helpers read, write and watch: writes run
 * in one transaction, the two lists are one-shot suspend reads, and isFavorite re-queries on every
 * Series table change. Deletes and lookups match profile, category and series id together, so one
 * series can be kept under both category ids.
 */
package db

import android.database.Cursor
import androidx.room.RoomDatabase
import com.jalvavia.tvmanager.data.series.Series
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The Series table: favourite ("-8") and watched ("-7") series of each profile. */
class SeriesDao(private val db: RoomDatabase) {

    suspend fun deleteSeries(series: Series) = db.write {
        db.exec("DELETE FROM Series WHERE profileId = ? AND categoryId = ? AND id = ?", series.profileId, series.categoryId, series.id)
    }

    suspend fun insertSeries(series: Series) = db.write {
        // A row clashing with a stored key overwrites it instead of failing.
        db.exec("INSERT OR REPLACE INTO Series (id, name, icon, portraitUrl, rating, `desc`, profileId, categoryId) VALUES (?,?,?,?,?,?,?,?)",
            series.id, series.name, series.icon, series.portraitUrl, series.rating, series.desc, series.profileId, series.categoryId)
    }

    suspend fun getFavSeries(profileId: String) = db.read(SERIES, profileId, "-8") { it.toSeries() }

    suspend fun getHistorySeries(profileId: String) = db.read(SERIES, profileId, "-7") { it.toSeries() }

    /**
     * Rows map to the cursor itself and only emptiness counts, so it emits true while a matching
     * favourite row exists.
     */
    fun isFavorite(profileId: String, seriesId: String): Flow<Boolean> =
        db.watch(arrayOf("Series"), "SELECT 1 FROM Series WHERE profileId = ? AND categoryId = ? AND id = ?", profileId, "-8", seriesId) { it }
            .map { it.isNotEmpty() }

    private companion object {
        const val SERIES = "SELECT * FROM Series WHERE profileId = ? AND categoryId = ? ORDER BY rowid"
    }
}

/**
 * Reads columns 0-7 of SELECT * by position, so the table's column order must match the Series
 * constructor's.
 */
private fun Cursor.toSeries() = Series(getString(0), getString(1), getString(2), getString(3), getString(4), getString(5), getString(6), getString(7))
