/*
 * Wraps the two Stalker itv calls the live TV view model needs, always sending the portal URL and
 * headers given at construction.
 */
package com.jalvavia.stalker.repository

import remote.StalkerApi
import timber.log.Timber
import util.extractUrl

/** Live TV calls ChannelVM makes on the Stalker portal at url (the portal's load URL). */
class StalkerTvRepository(
    private val stalkerApi: StalkerApi,
    private val url: String,
    private val header: Map<String, String>
) {
    /** Tells the portal that the channel with this cmd is playing; a failed log is only logged. */
    suspend fun logPlay(cmd: String, channelId: String) {
        try {
            stalkerApi.log(url, header, "stb", "log", "play", cmd, channelId)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /** The portal's playable link for a channel cmd; link itself when the answer has none. */
    suspend fun createLink(cmd: String, link: String): String =
        stalkerApi.createLink(url, header, "itv", "create_link", cmd).js?.url?.extractUrl() ?: link
}
