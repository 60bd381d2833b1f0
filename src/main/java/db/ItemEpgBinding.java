/*
 * Wraps an EPG row's root view and resolves no child views or variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_epg. */
public class ItemEpgBinding extends PlainBinding {
    public ItemEpgBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
