/*
 * Wraps the root of the movie VLC player layout and adds nothing beyond the PlainBinding
 * constructor call.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_movie_vlc_player. */
public class FragmentMovieVlcPlayerBinding extends PlainBinding {
    public FragmentMovieVlcPlayerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
