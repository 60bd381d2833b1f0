/*
 * Gives access to the channel lists through its ChannelListDao.
 */
package channels

class ChannelRepository(val dao: ChannelListDao)
