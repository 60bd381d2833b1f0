/*
 * Wraps the root of the exit-save dialog layout and looks up no child views or binding variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_exit_save_dialog. */
public class FragmentExitSaveDialogBinding extends PlainBinding {
    public FragmentExitSaveDialogBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
