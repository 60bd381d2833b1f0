/*
 * Wraps the menu style layout's root and adds nothing beyond the PlainBinding constructor call.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_menu_style. */
public class FragmentMenuStyleBinding extends PlainBinding {
    public FragmentMenuStyleBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
