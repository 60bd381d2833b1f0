/*
 * Exposes the name TextView of a movie item, and nothing here binds data to it, so the holder of
 * the binding sets its text.
 */
package db;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout item_movie. */
public class ItemMovieBinding extends PlainBinding {
    public final TextView name;

    public ItemMovieBinding(View root, DataBindingComponent component) {
        super(component, root);
        name = root.findViewById(R.id.name);
    }
}
