package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_movie_info. */
public class FragmentMovieInfoBinding extends PlainBinding {
    public FragmentMovieInfoBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
