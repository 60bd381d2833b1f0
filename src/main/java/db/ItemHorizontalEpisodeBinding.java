package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_horizontal_episode. */
public class ItemHorizontalEpisodeBinding extends PlainBinding {
    public ItemHorizontalEpisodeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
