/*
 * Adds no fields or expressions, so rebinding only clears PlainBinding's dirty flag for this root.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_infobar_buttons. */
public class LayoutInfobarButtonsBinding extends PlainBinding {
    public LayoutInfobarButtonsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
