/*
 * Searches movies on the portal's search screen and checks that MovieSearchClickListener turns a
 * clicked result into the view model's selected movie. It must also navigate to the info screen
 * with that movie passed as a serializable argument, which the info screen then shows by name.
 */
package com.jalvavia.mytv.ui.movie

import android.view.inputmethod.EditorInfo
import com.jalvavia.mytv.ui.PortalScreenTest
import com.jalvavia.mytv.ui.movie.info.MovieInfoFragment
import com.jalvavia.mytv.ui.movie.search.MovieSearchFragment
import com.jalvavia.tvmanager.data.movie.Movie
import com.ktn.stb.scofapp.R
import kotlin.UninitializedPropertyAccessException
import movie.search.MovieSearchClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MovieSearchClickListenerTest : PortalScreenTest() {
    @Test
    fun aClickedResultBecomesTheSelectedMovieAndOpensItsInfoScreen() {
        val search = open(R.id.movieSearchFragment, null) as MovieSearchFragment
        // No results yet: the listener has no adapter to take the movie from.
        assertThrows(UninitializedPropertyAccessException::class.java) { MovieSearchClickListener(search).onItemClick(null, null, 0, 0) }

        search.binding.searchInput.setText("star")
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { search.binding.movieList.count == 2 }
        // performItemClick fires the list's item click listener at position 1 without a view; for
        // the query star that row is Lone Star, id 13.
        search.binding.movieList.performItemClick(null, 1, 1)
        waitFor { navController.currentDestination!!.id == R.id.movieInfoFragment }
        val movie = navController.currentBackStackEntry!!.arguments!!.getSerializable("movie") as Movie
        assertEquals(listOf("13", "Lone Star"), listOf(movie.id, search.movieVM.value.selectedMovie.value!!.name))
        // The info fragment sits two levels down: the activity's primary fragment is the nav host,
        // and the nav host's primary child is the shown destination.
        val info = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as MovieInfoFragment
        assertEquals("Lone Star", info.binding.name.text)
    }
}
