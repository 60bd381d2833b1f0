/*
 * Holds only a category row's root view and looks up no child views or binding variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_category. */
public class ItemCategoryBinding extends PlainBinding {
    public ItemCategoryBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
