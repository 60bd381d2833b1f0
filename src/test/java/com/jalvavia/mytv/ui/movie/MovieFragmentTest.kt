/*
 * Drives the movie screen through MainActivity and the local portal. Categories and a category's
 * movies load from the portal, and picking a movie opens the info screen with that movie selected.
 * Events of type 134 and 137 posted on the global EventBus must start an ACTION_VIEW activity for
 * result with the screen's own request codes, while 135 starts nothing. Back is consumed first by
 * an open movie list, and only then does it finish the activity.
 */
package com.jalvavia.mytv.ui.movie

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.jalvavia.mytv.ui.PortalScreenTest
import com.ktn.stb.scofapp.R
import events.Event
import kotlinx.coroutines.job
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MovieFragmentTest : PortalScreenTest() {
    /** The movie screen in place of the first screen, so that leaving it leaves the app. */
    private fun openMovies() = (open(R.id.movieFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()) as MovieFragment).also { movies ->
        waitFor { movies.binding.movieGrid.count > 0 }
    }

    @Test
    fun portalCategoriesAndTheFirstCategorysMoviesThenAnotherCategory() {
        val movies = openMovies()
        val categories = movies.binding.movieCategoryList.adapter
        assertEquals(listOf("Action", "Drama"), (0 until categories.count).map { (categories.getItem(it) as model.Category).name })
        // The free flavour starts on the first category.
        assertEquals(0, movies.binding.movieCategoryList.position)
        fun grid() = (0 until movies.binding.movieGrid.count).map { movies.movieAdapter.getItem(it).name }
        assertEquals(listOf("Harbour", "Star Run", "Lone Star"), grid())

        // categoryListener and movieItemListener return the callbacks the views would invoke, so
        // calling one with an index acts like a click at that position.
        movies.categoryListener()(1)
        waitFor { grid() == listOf("Quiet Rooms") }
        // Position 0 now holds the second category's only movie, so Quiet Rooms must become the
        // selected movie.
        movies.movieItemListener()(null, null, 0, 0)
        waitFor { navController.currentDestination!!.id == R.id.movieInfoFragment }
        assertEquals("Quiet Rooms", movies.movieVM.selectedMovie.value!!.name)
        // The movie screen's view is gone: nothing of it goes on collecting categories.
        assertTrue(movies.lifecycleScope.coroutineContext.job.children.none())
        // The movie info screen does not take back itself: back leaves it.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { navController.currentDestination!!.id == R.id.movieFragment }
    }

    @Test
    fun events134And137LaunchWithTheScreensRequestCodesAndBackLeavesOnlyWithNoListOpen() {
        val movies = openMovies()
        val started = shadowOf(activity)
        for ((type, code) in listOf(134 to MovieFragment.DETAIL_REQUEST_CODE, 137 to MovieFragment.PLAY_REQUEST_CODE)) {
            EventBus.getDefault().post(Event(type))
            // Reading nextStartedActivityForResult consumes the recorded start, so each loop pass
            // checks the start caused by its own event.
            val launch = started.nextStartedActivityForResult
            assertEquals(code, launch.requestCode)
            assertEquals(Intent.ACTION_VIEW, launch.intent.action)
        }
        EventBus.getDefault().post(Event(135))
        // null here means event 135 started no activity for result.
        assertNull(started.nextStartedActivityForResult)

        // An open list takes the back key: focus goes back to the categories.
        movies.isMovieListVisible = true
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.movieFragment, navController.currentDestination!!.id)
        assertTrue(movies.binding.movieCategoryList.isFocused)
        assertFalse(activity.isFinishing)
        movies.isMovieListVisible = false
        // With the list closed the screen does not consume back, and nothing lies under it on the
        // back stack, so the activity finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
