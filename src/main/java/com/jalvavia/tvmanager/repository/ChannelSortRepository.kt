/*
 * Passes channel ordering and inserts through to ChannelListDao. Sorted reads are wrapped in
 * ChannelSort, and inserted copies are stamped with the profile's id.
 */
package com.jalvavia.tvmanager.repository

import channels.ChannelListDao
import com.jalvavia.tvmanager.data.Channel

/** The channels of a category of a profile, in their saved order. */
class ChannelSort(val channels: List<Channel>)

class ChannelSortRepository(private val dao: ChannelListDao) {

    suspend fun getSortedChannels(profileId: String, categoryId: String) =
        ChannelSort(dao.getSortedChannels(profileId, categoryId))

    suspend fun updateSort(profileId: String, categoryId: String, channels: List<Channel>) = dao.updateSort(profileId, categoryId, channels)

    /** Adds a copy of the channel to its categoryId (favourites or a custom category). */
    suspend fun insert(profileId: String, channel: Channel) = dao.insert(channel.copy(profileId = profileId))
}
