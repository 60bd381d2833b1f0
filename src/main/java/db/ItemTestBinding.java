/*
 * Wraps the item_test layout's root and forwards component before root to PlainBinding.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_test. */
public class ItemTestBinding extends PlainBinding {
    public ItemTestBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
