/*
 * Keeps a profile's channel lists in AppDatabase. A list is the Channel rows sharing a categoryId;
 * a row added by insert is a copy (original not 1), and insert and removeFavourite delete such
 * copies. Each list's order is kept apart in ChannelSort as uuid to position. getSortedChannels
 * reads a category and orders it by those positions, and updateSort rewrites them.
 */
package channels

import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import com.jalvavia.tvmanager.data.Channel
import db.AppDatabase
import db.exec
import db.rows
import db.write
import java.util.concurrent.Callable

/**
 * The channel lists of a profile: history ("-1", newest first), favourites ("-3") and the other
 * categories, each in its saved order (ChannelSort table), and the copies channels get in them.
 */
class ChannelListDao(private val db: AppDatabase) {

    suspend fun getHistory(profileId: String): List<Channel> = db.channelDao.getHistoryChannels(profileId).orEmpty()

    suspend fun getFavourites(profileId: String) = getSortedChannels(profileId, "-3")

    suspend fun removeFavourite(channel: Channel) = db.write { removeCopy(channel.profileId, "-3", channel.channelId) }

    suspend fun update(channel: Channel) = db.channelDao.updateChannel(channel)

    /** Copies the channel into its categoryId, in place of an earlier copy of it there. */
    suspend fun insert(channel: Channel) = db.withTransaction {
        removeCopy(channel.profileId, channel.categoryId, channel.channelId)
        // uuid is cleared and original set to false, so a later insert or removeFavourite matches
        // this row through removeCopy.
        db.channelDao.insertChannel(channel.copy(uuid = null, original = false))
    }

    /** Channels of the category: those with a saved place in that order, then the others. */
    suspend fun getSortedChannels(profileId: String, categoryId: String): List<Channel> =
        CoroutinesRoom.execute(db, false, CancellationSignal(), Callable {
            val channels = ArrayMap<String, ArrayList<Channel>>().apply { put(categoryId, ArrayList()) }
            db.channelDao.fillChannelsByCategory(channels)
            val places = db.rows("SELECT uuid, position FROM ChannelSort WHERE profileId = ? AND categoryId = ?", profileId, categoryId) {
                it.getLong(0) to it.getInt(1)
            }.toMap()
            // Channels with no saved place sort last, at Int.MAX_VALUE, and sortedBy is stable, so
            // they keep the order they were filled in. For example, places {7 to 0, 3 to 1} give
            // uuid 7, then 3, then the rest.
            channels[categoryId]!!.filter { it.profileId == profileId }.sortedBy { places[it.uuid] ?: Int.MAX_VALUE }
        })

    suspend fun updateSort(profileId: String, categoryId: String, channels: List<Channel>) = db.write {
        // The old order is deleted first, so channels left out of the list lose their place and
        // sort last. Index i becomes each channel's position.
        db.exec("DELETE FROM ChannelSort WHERE profileId = ? AND categoryId = ?", profileId, categoryId)
        channels.forEachIndexed { i, c -> db.exec("INSERT OR REPLACE INTO ChannelSort VALUES (?,?,?,?)", profileId, categoryId, c.uuid, i) }
    }

    private fun removeCopy(profileId: String?, categoryId: String?, channelId: String?) =
        db.exec("DELETE FROM Channel WHERE profileId = ? AND categoryId = ? AND id = ? AND original IS NOT 1", profileId, categoryId, channelId)
}
