/*
 * Shows only the name of the Movie passed as a serializable "movie" argument; without that
 * argument the cast throws.
 */
package com.jalvavia.mytv.ui.movie.info

import com.jalvavia.base.BaseFragment
import com.jalvavia.tvmanager.data.movie.Movie
import com.ktn.stb.scofapp.R
import db.FragmentMovieInfoBinding

/** The movie info screen: shows the movie handed over under "movie". */
class MovieInfoFragment : BaseFragment<FragmentMovieInfoBinding>(R.layout.fragment_movie_info) {
    override fun onCreateViewExtra() {
        binding.name.text = (requireArguments().getSerializable("movie") as Movie).name
    }
}
