/*
 * Wraps the movie player layout's root view and forwards component before root to PlainBinding.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_movie_player. */
public class FragmentMoviePlayerBinding extends PlainBinding {
    public FragmentMoviePlayerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
