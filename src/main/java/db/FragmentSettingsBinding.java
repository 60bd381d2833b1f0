/*
 * Holds only the settings layout's root view and resolves no child views or binding variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_settings. */
public class FragmentSettingsBinding extends PlainBinding {
    public FragmentSettingsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
