/*
 * Keeps one resume point per profile and series: insertSeriesHistory writes it in a transaction,
 * replacing any stored row, and getSeriesHistory watches it as a flow.
 */
package db

import androidx.room.RoomDatabase
import com.jalvavia.tvmanager.data.series.SeriesHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The SeriesHistory table: one entry per profile and series. */
class SeriesHistoryDao(private val db: RoomDatabase) {

    /** The entry, again on every change; nothing while there is none. */
    fun getSeriesHistory(profileId: String, seriesId: String): Flow<SeriesHistory> =
        db.watch(arrayOf("SeriesHistory"), "SELECT * FROM SeriesHistory WHERE profileId = ? AND seriesId = ?", profileId, seriesId) {
            // Columns are read by position, in the same order insertSeriesHistory binds its
            // values.
            SeriesHistory(it.getString(0), it.getString(1), it.getString(2), it.getInt(3), it.getInt(4), it.getInt(5), it.getLong(6), it.getLong(7), it.getString(8))
        }.mapNotNull { it.firstOrNull() }

    suspend fun insertSeriesHistory(history: SeriesHistory) = db.write {
        // No column list is given, so the nine values must follow the table's column order.
        db.exec("INSERT OR REPLACE INTO SeriesHistory VALUES (?,?,?,?,?,?,?,?,?)", history.profileId, history.seriesId, history.epId,
            history.seasonIndex, history.episodeIndex, history.position, history.resume, history.totalResume, history.streamId)
    }
}
