/*
 * Runs ChannelVM on the app's database and on a Retrofit StalkerApi aimed at a local StalkerPortal
 * that serves one channel, 101, with its link. One test fills a category, the history list -1 and
 * the favourites -3 through the view model, then reads their names back with getChannels. The
 * other walks getPlayLink through no server type, XSTREAM and STALKER, and checks that
 * buildMediaItem keeps the type and URI.
 */
package com.jalvavia.mytv.ui.tv

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import channels.ChannelRepository
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.mytv.ui.tv.viewmodel.TvUseCase.MediaItemType
import com.jalvavia.stalker.repository.StalkerTvRepository
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.repository.ChannelSortRepository
import db.AppDatabase
import kotlinx.coroutines.runBlocking
import model.Category
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import portal.StalkerPortal
import remote.StalkerApi
import remote.portalRetrofit
import java.util.UUID

/** Job 16: ChannelVM's channel lists, play links per server type and channel changes, on a real database and the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChannelVMTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    private val portal = StalkerPortal("""{"itv": {"items": [{"id": "101", "cmd": "ffmpeg http://localhost/ch/101_", "link": "http://media.example/live/101.ts"}]}}""", 0)
    /**
     * A random profile id keeps this test's rows apart from any others in the shared database.
     */
    private val profile = Profile(UUID.randomUUID().toString(), "P", portal.url())
    private val vm = ChannelVM(
        SavedStateHandle(), StalkerTvRepository(portalRetrofit(portal.url()).create(StalkerApi::class.java), portal.url(), mapOf()),
        ChannelRepository(db.channelListDao), ChannelSortRepository(db.channelListDao)
    )
    private val news = Channel(channelId = "1", profileId = profile.id, categoryId = "news", name = "One", link = "http://tv/1", locked = false, hidden = false, original = true)

    @After
    fun stop() = portal.stop()

    /**
     * Polls for up to 5 s, idling the main looper between reads because the view model's writes
     * finish off the test thread. The final assert reports the last value read.
     */
    private fun <T> eventually(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 5000
        while (actual() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(expected, actual())
    }

    private fun names(id: String) = runBlocking { vm.getChannels(profile, Category(id)) }.map { it.name }

    @Test
    fun listsHistoryFavouritesAndCategories() {
        runBlocking { db.channelDao.insertChannel(news) }
        // Reading the row back through channelListDao gives it in the form the view model takes;
        // single fails unless exactly one row exists.
        val stored = runBlocking { db.channelListDao.getSortedChannels(profile.id!!, "news") }.single()
        assertEquals(listOf("One"), names("news"))
        vm.insertHistoryChannel(stored)
        // The hidden channel is stored in history but must not be listed, so -1 shows One only.
        vm.insertHistoryChannel(stored.copy(channelId = "2", name = "Hidden", hidden = true))
        eventually(listOf("One")) { names("-1") }
        vm.favChannel(profile, Category("-3"), stored)
        eventually(listOf("One")) { names("-3") }
        vm.unFavChannel(stored.copy(profileId = profile.id))
        eventually(listOf<String?>()) { names("-3") }
        vm.lockChannel(true, stored)
        // Locking is checked in the stored row, not in the view model.
        eventually(true) { runBlocking { db.channelListDao.getSortedChannels(profile.id!!, "news") }.single().locked }
    }

    @Test
    fun playLinksFollowTheServerType() = runBlocking {
        // With no server type set, the link is empty.
        assertEquals("", vm.getPlayLink("c", "ffmpeg http://x/1.ts", "", news))
        vm.serverType = ServerType.XSTREAM
        // XSTREAM strips the ffmpeg prefix from the command.
        assertEquals("http://x/1.ts", vm.getPlayLink("c", "ffmpeg http://x/1.ts", "", news))
        vm.serverType = ServerType.STALKER
        val cmd = "ffmpeg http://localhost/ch/101_"
        // STALKER asks the portal to create a link for this command and returns the portal's link
        // field.
        assertEquals("http://media.example/live/101.ts", vm.getPlayLink(cmd, cmd, "", news))
        // A URL without a live path passes through unchanged.
        assertEquals("http://host/play/abc", vm.getPlayLink("c", "http://host/play/abc", "tv", news))
        // A live URL gets the type in place of the segment after live: /live/abc/123 becomes
        // /live/tv/123.
        assertEquals("http://host/live/tv/123", vm.getPlayLink("c", "http://host/live/abc/123", "tv", news))
        // A null command gives an empty link.
        assertEquals("", vm.getPlayLink("c", null, "tv", news))
        // The portal's record of plays must include the request made for this command.
        eventually(true) { portal.plays.contains("1 $cmd") }
        val item = vm.buildMediaItem("http://x/1.ts", MediaItemType.HLS)
        // The HLS type and the URI are carried into the built item unchanged.
        assertEquals(MediaItemType.HLS to "http://x/1.ts", item.type to item.mediaItem.localConfiguration!!.uri.toString())
    }
}
