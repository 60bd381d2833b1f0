/*
 * Wraps the root of a stalker short EPG row and adds nothing beyond the PlainBinding constructor
 * call.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_stalker_short_epg. */
public class ItemStalkerShortEpgBinding extends PlainBinding {
    public ItemStalkerShortEpgBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
