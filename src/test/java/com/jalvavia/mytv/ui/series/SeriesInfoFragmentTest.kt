/*
 * Exercises the series info screen, opened with a fixed Series argument, against the local portal.
 * It covers the season list built from the portal detail, switching seasons, resuming from the
 * stored history row, and toggling the favourite and list buttons. History and favourites are read
 * from and written to the app database under profile id 7, the profile that launch stores.
 */
package com.jalvavia.mytv.ui.series

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.jalvavia.extension.prefs
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.ktn.stb.scofapp.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.jalvavia.mytv.ui.PortalScreenTest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeriesInfoFragmentTest : PortalScreenTest() {
    private val series = Series("51", "Night Shift", "i.jpg", null, "8", "Nurses at night", "7", "5")

    private fun RecyclerView.clickRow(position: Int) {
        // A RecyclerView creates view holders only once it is measured and laid out, so without
        // this findViewHolderForAdapterPosition returns null. 800 by 800 pixels leaves room for
        // the rows clicked here.
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 800, 800)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun seasonsFromTheStalkerDetailTheSeasonListAndResume() {
        val info = open(R.id.seriesInfoFragment, bundleOf("series" to series)) as SeriesInfoFragment
        // streamInfo becomes non-null once the portal detail has loaded, and seriesDetail is read
        // only after that.
        waitFor { info.viewModel.streamInfo.value != null }
        // Seasons by number, their episode numbers sorted.
        assertEquals(listOf("Season 1" to listOf("1", "2", "3"), "Season 2" to listOf("1", "2")),
            info.seriesDetail.seasons.map { season -> season.name to season.episodes.map { it.id } })
        assertEquals("Night Shift", info.binding.title.text)

        info.binding.seasons.performClick()
        info.binding.seasonRv.clickRow(1)
        // Row 1 selects the second season, group index 1, and its two episodes replace the episode
        // list. takeLast(1) compares only the last character of each epNum.
        assertEquals(1, info.viewModel.currentGroup.value)
        assertEquals(listOf("1", "2"), (info.binding.episodeRv.adapter as episodeadapter.HorizontalEpisodeAdapter).currentList.map { it.epNum.takeLast(1) })
        assertEquals(View.GONE, info.binding.seasonRv.visibility)

        // No history yet: resume does nothing. Then episode 3 (of season 1) at 40 s: the first episode with that id.
        info.binding.resume.performClick()
        assertEquals(R.id.seriesInfoFragment, navController.currentDestination!!.id)
        // Writing through the DAO rather than the screen checks that the screen observes history
        // written elsewhere. The resume value 40_000 must reach the player as its position.
        runBlocking { db.seriesHistoryDao.insertSeriesHistory(SeriesHistory("7", "51", "3", 0, 2, 2, 40_000, 90_000, "3")) }
        waitFor { info.viewModel.latestHistory?.resume == 40_000L }
        // This is stored before the second click so the resume path has an Xtream auth entry to
        // read; an empty object is enough for it to navigate.
        app.prefs().edit().putString("xstreamAuth", "{}").commit()
        info.binding.resume.performClick()
        waitFor { navController.currentDestination!!.id == R.id.seriesPlayerFragment }
        val args = navController.currentBackStackEntry!!.arguments!!
        // The history row's season index 0 and episode index 2 pass through as they are, so the
        // player starts at season 1's third episode at position 40 000.
        assertEquals(listOf<Any>(0, 2, 40_000L), listOf(args.getInt("season"), args.getInt("episode"), args.getLong("position")))
    }

    @Test
    fun favouriteToggleAndMyList() {
        val info = open(R.id.seriesInfoFragment, bundleOf("series" to series)) as SeriesInfoFragment
        // Waiting for a listener keeps the click from landing before the screen has wired the
        // button.
        waitFor { info.binding.favorite.hasOnClickListeners() }
        info.binding.favorite.performClick()
        waitFor { info.binding.favorite.text == "Delete Fav" }
        // Favourites are stored per profile: getFavSeries for profile 7 returns the single series
        // just added.
        assertEquals(listOf("51"), runBlocking { db.seriesDao.getFavSeries("7") }.map { it.id })
        info.binding.favorite.performClick()
        // Removal is checked in both the database and the label, since either may lag behind the
        // click.
        waitFor { runBlocking { db.seriesDao.getFavSeries("7") }.isEmpty() && info.binding.favorite.text == "Favourite" }

        // Not a TV: the list button shows the outcome, adding then removing.
        info.binding.myList.performClick()
        assertEquals("Added", info.binding.bt.text)
        // compoundDrawables[0] is the left drawable, which must be set together with the Added
        // text.
        assertTrue(info.binding.bt.compoundDrawables[0] != null)
        info.binding.myList.performClick()
        assertEquals("Removed", info.binding.bt.text)
    }
}
