/*
 * Wraps a settings row's root view and resolves no child views or binding variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_settings. */
public class ItemSettingsBinding extends PlainBinding {
    public ItemSettingsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
