package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_movie_search. */
public class FragmentMovieSearchBinding extends PlainBinding {
    public FragmentMovieSearchBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
