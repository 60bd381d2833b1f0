/*
 * Holds only the exit dialog's root view, with no child views or variables bound here.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_exit. */
public class DialogExitBinding extends PlainBinding {
    public DialogExitBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
