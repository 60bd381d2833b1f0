/*
 * Holds only the root of an editable category row, with no child views or variables bound.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_edit_category. */
public class ItemEditCategoryBinding extends PlainBinding {
    public ItemEditCategoryBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
