/*
 * Holds only a suggested movie row's root view and looks up no child views or variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_suggested_movie. */
public class ItemSuggestedMovieBinding extends PlainBinding {
    public ItemSuggestedMovieBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
