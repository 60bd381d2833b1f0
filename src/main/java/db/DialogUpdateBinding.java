/*
 * Wraps the update dialog's root and forwards component before root, which is the order
 * PlainBinding's constructor takes.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_update. */
public class DialogUpdateBinding extends PlainBinding {
    public DialogUpdateBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
