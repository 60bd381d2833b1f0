/*
 * Wraps the root of the simple exit dialog layout and adds nothing beyond the PlainBinding
 * constructor call.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_simple_exit_dialog. */
public class FragmentSimpleExitDialogBinding extends PlainBinding {
    public FragmentSimpleExitDialogBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
