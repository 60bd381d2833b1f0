/*
 * Exposes only the name TextView of the movie info layout, and nothing here binds data to it, so
 * the caller sets its text.
 */
package db;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_movie_info. */
public class FragmentMovieInfoBinding extends PlainBinding {
    public final TextView name;

    public FragmentMovieInfoBinding(View root, DataBindingComponent component) {
        super(component, root);
        name = root.findViewById(R.id.name);
    }
}
