package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_movie. */
public class ItemMovieBinding extends PlainBinding {
    public ItemMovieBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
