/*
 * Passes the movie list and item_movie layout to BaseBindingAdapter, which inflates the cards;
 * each bind only sets the name.
 */
package movies

import adapter.BaseBindingAdapter
import android.content.Context
import com.jalvavia.tvmanager.data.movie.Movie
import com.ktn.stb.scofapp.R
import db.ItemMovieBinding

/** The movie grid and search results: one item_movie card per movie. */
class MovieAdapter(context: Context, movies: List<Movie>) :
    BaseBindingAdapter<Movie, ItemMovieBinding>(context, R.layout.item_movie, 0, false, movies) {
    /**
     * Casts the base adapter's binding to this layout's type.
     */
    override fun bindItem(position: Int) {
        (binding as ItemMovieBinding).name.text = getItem(position).name
    }
}
