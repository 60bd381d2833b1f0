/*
 * Sends the typed term, with the current profile's portal address, to MovieVM.searchMovies. It
 * shows each list the view model posts to searchResult in a fresh MovieAdapter. The view model is
 * activity-scoped, so results are shared with other screens of the same activity.
 */
package com.jalvavia.mytv.ui.movie.search

import adapter.BaseBindingAdapter
import androidx.fragment.app.activityViewModels
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.fromJson
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.ktn.stb.scofapp.R
import db.FragmentMovieSearchBinding
import db.ItemMovieBinding
import movie.search.MovieSearchClickListener
import movies.MovieAdapter

/** Movie search: the term typed in searchInput is searched on the portal; a clicked result opens its info screen. */
class MovieSearchFragment : BaseFragment<FragmentMovieSearchBinding>(R.layout.fragment_movie_search) {
    /**
     * Uninitialized until the first search result arrives.
     */
    lateinit var movieAdapter: BaseBindingAdapter<Movie, ItemMovieBinding>

    @JvmField
    val movieVM: Lazy<MovieVM> = activityViewModels()

    override fun onViewCreatedExtra() {
        binding.movieList.onItemClickListener = MovieSearchClickListener(this)
        // Returning true consumes every editor action, whatever its id, and each one starts a
        // search.
        binding.searchInput.setOnEditorActionListener { input, _, _ ->
            val profile = requireContext().prefs().getString("portalUrl", "")!!.fromJson<Profile>()
            movieVM.value.searchMovies(profile.url!!, input.text.toString())
            true
        }
        movieVM.value.searchResult.observe(viewLifecycleOwner) {
            movieAdapter = MovieAdapter(requireContext(), it)
            binding.movieList.adapter = movieAdapter
        }
    }
}
