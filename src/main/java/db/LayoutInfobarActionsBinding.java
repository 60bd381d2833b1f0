/*
 * Holds only the root of the info bar actions layout, with no child views or binding variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_infobar_actions. */
public class LayoutInfobarActionsBinding extends PlainBinding {
    public LayoutInfobarActionsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
