/*
 * Binds the search input and the GridView of results on the movie search layout. Both are looked
 * up once in the constructor and left for the caller to fill.
 */
package db;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_movie_search. */
public class FragmentMovieSearchBinding extends PlainBinding {
    public final EditText searchInput;
    public final GridView movieList;

    public FragmentMovieSearchBinding(View root, DataBindingComponent component) {
        super(component, root);
        searchInput = root.findViewById(R.id.searchInput);
        movieList = root.findViewById(R.id.movieList);
    }
}
