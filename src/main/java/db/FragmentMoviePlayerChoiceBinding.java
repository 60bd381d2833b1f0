/*
 * Holds only the root of the movie player choice layout and resolves no child views or variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_movie_player_choice. */
public class FragmentMoviePlayerChoiceBinding extends PlainBinding {
    public FragmentMoviePlayerChoiceBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
