package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_season. */
public class ItemSeasonBinding extends PlainBinding {
    public ItemSeasonBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
