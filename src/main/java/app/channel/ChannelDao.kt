/*
 * Declares the suspend Channel-table operations: finding a category by profile and id, reading a
 * profile's history and original channels, and inserting, updating or deleting channels.
 */
package app.channel

import com.jalvavia.tvmanager.data.Channel
import model.Category

/** The Channel table; ChannelDaoImpl is its Room-style implementation. */
interface ChannelDao {
    suspend fun findCategory(profileId: String?, id: String?): Category?
    suspend fun getHistoryChannels(profileId: String): List<Channel>?
    suspend fun getOriginalUncensoredChannels(profileId: String?): List<Channel>
    suspend fun insertChannel(channel: Channel)
    suspend fun insertChannels(channels: List<Channel>)
    suspend fun updateChannel(channel: Channel)
    suspend fun deleteChannel(channel: Channel)
}
