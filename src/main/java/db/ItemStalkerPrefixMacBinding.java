/*
 * Holds only the root of the stalker prefix/MAC row layout, with no child views or variables
 * bound.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_stalker_prefix_mac. */
public class ItemStalkerPrefixMacBinding extends PlainBinding {
    public ItemStalkerPrefixMacBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
