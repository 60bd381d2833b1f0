/*
 * Wraps the inflated movie-info root without view fields, leaving the dirty-flag handling to
 * PlainBinding.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_player_movie_info. */
public class LayoutPlayerMovieInfoBinding extends PlainBinding {
    public LayoutPlayerMovieInfoBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
