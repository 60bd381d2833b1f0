/*
 * Fills BaseMovieFragment's hooks: it loads categories once per profile, loads a category's movies
 * on click, tracks the selected movie and opens the info screen. All portal calls go through the
 * shared MovieVM, and the portal address and profile id come from the "portalUrl" preference each
 * time they are needed.
 */
package com.jalvavia.mytv.ui.movie

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.jalvavia.extension.fromJson
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.tv.viewmodel.TvViewModelFactory
import com.jalvavia.tvmanager.data.Profile
import com.ktn.stb.scofapp.R
import navext.navigateSafe

/** The movie screen: the portal's movie categories and a category's movies; a clicked movie opens its info screen. */
class MovieFragment : BaseMovieFragment() {

    /** Keeps the movie the grid's selection rests on as the view model's selected movie. */
    inner class ItemSelectedListener : AdapterView.OnItemSelectedListener {
        /**
         * Fires as the selection moves, so selectedMovie follows the highlighted movie even before
         * any click.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            movieVM.selectedMovie.value = movieAdapter.getItem(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    /** The category list's view model comes with the category table. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = TvViewModelFactory(super.defaultViewModelProviderFactory)

    /**
     * Read and parsed on every call, so it reflects the profile last stored by the profile choice
     * screen.
     */
    private fun profile() = requireContext().prefs().getString("portalUrl", "")!!.fromJson<Profile>()

    override fun initCategoryList() {
        // The profile id is passed as text; MovieVM skips the portal when this profile already has
        // movie categories stored.
        movieVM.loadCategories(profile().url!!, "${profile().id}")
        super.initCategoryList()
    }

    /**
     * Each click starts loadMovies, which cancels a load still running for an earlier category, so
     * that result cannot replace the newer one.
     */
    override fun categoryListener(): (position: Int) -> Unit = { position ->
        clickedCategory = categoryAdapter.getItem(position)
        movieVM.loadMovies(profile().url!!, clickedCategory.id)
    }

    /**
     * selectedMovie is set as well as the "movie" argument that MovieInfoFragment reads.
     */
    override fun movieItemListener(): (ViewGroup?, View?, Int, Long) -> Unit = { _, _, position, _ ->
        val movie = movieAdapter.getItem(position)
        movieVM.selectedMovie.value = movie
        navigateSafe(R.id.action_movieFragment_to_movieInfoFragment, bundleOf("movie" to movie))
    }

    override fun movieSelectedListener() = ItemSelectedListener()

    override fun detailRequestCode() = DETAIL_REQUEST_CODE

    override fun playRequestCode() = PLAY_REQUEST_CODE

    companion object {
        const val DETAIL_REQUEST_CODE = 11
        const val PLAY_REQUEST_CODE = 12
    }
}
