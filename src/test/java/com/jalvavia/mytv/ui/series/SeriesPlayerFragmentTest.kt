/*
 * Opens the series player with a cached list of two seasons and an Xtream account in preferences
 * that points at the local portal's port. Playback starts at season index 0, episode index 1 and
 * position 5000. The test checks the media URL built from the account, the posters and adapter of
 * the episode strip, and that the history row for profile 7 and series 52 follows whichever
 * episode plays.
 */
package com.jalvavia.mytv.ui.series

import androidx.core.os.bundleOf
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.series.fullscreen.SeriesPlayerFragment
import com.ktn.stb.scofapp.R
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import com.jalvavia.mytv.ui.PortalScreenTest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seriesmodel.Episode
import seriesmodel.Season
import seriesmodel.SeriesCache

@RunWith(RobolectricTestRunner::class)
class SeriesPlayerFragmentTest : PortalScreenTest() {
    private val seasons = listOf(
        Season("1", "Season 1", "", listOf(Episode("901", "Episode 1", null, "mp4"), Episode("902", "Episode 2", null, null))),
        Season("2", "Season 2", "", listOf(Episode("911", "Episode 1", null, "avi"))),
    )

    @Test
    fun playsTheEpisodeFromTheXtreamAccountAndAnotherOnClick() {
        val port = URI(portal.url()).port
        app.prefs().edit().putString("xstreamAuth",
            """{"user_info":{"username":"ann","password":"pw"},"server_info":{"url":"127.0.0.1","port":"$port"}}""").commit()
        val player = open(R.id.seriesPlayerFragment, bundleOf("seriesCache" to SeriesCache(seasons), "seriesId" to "52",
            "poster" to "p.jpg", "season" to 0, "episode" to 1, "position" to 5000L)) as SeriesPlayerFragment

        // Episode 2 of season 1 has no container extension: mkv.
        fun uri() = player.smartExoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString()
        // URLs take the form http, the server url and port, then series, username, password, and
        // the episode id with its extension.
        assertEquals("http://127.0.0.1:$port/series/ann/pw/902.mkv", uri())
        assertEquals(listOf("p.jpg", "p.jpg"), player.horizontalEpisodeAdapter.currentList.map { it.poster })
        assertEquals(player.horizontalEpisodeAdapter, player.binding.playerControls.episodeRecyclerView.adapter)
        val history = { runBlocking { db.seriesHistoryDao.getSeriesHistory("7", "52").first() } }
        // The history row is written asynchronously and carries the start position, 5000, of the
        // episode being played.
        waitFor { history().streamId == "902" }
        assertEquals(5000L, history().resume)

        // Clicking strip item 0 switches playback to episode 901, whose mp4 extension appears in
        // the new URL.
        player.horizontalEpisodeAdapter.onItemClick(0)
        assertEquals("http://127.0.0.1:$port/series/ann/pw/901.mp4", uri())
        waitFor { history().episodeIndex == 0 }
        // Switching episodes rewrites the history row to episode id 901, season index 0 and resume
        // 0.
        assertEquals(listOf("901", "0", "0"), history().run { listOf(epId, "$seasonIndex", "$resume") })
    }
}
