package movies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jalvavia.tvmanager.data.movie.Movie
import db.ItemMovieBinding

/** The movie grid: one item_movie card per movie. */
class MovieAdapter(private val context: Context, private val movies: List<Movie>) : BaseAdapter() {
    override fun getCount() = movies.size

    override fun getItem(position: Int) = movies[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemMovieBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.name.text = movies[position].name
        return binding.root
    }
}
