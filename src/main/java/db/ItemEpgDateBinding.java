/*
 * Holds only the root of an EPG date row and looks up no child views or binding variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_epg_date. */
public class ItemEpgDateBinding extends PlainBinding {
    public ItemEpgDateBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
