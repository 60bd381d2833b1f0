/*
 * Passes the snackbar root to PlainBinding and adds nothing, so no views are bound here.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout snackbar_channel_operation. */
public class SnackbarChannelOperationBinding extends PlainBinding {
    public SnackbarChannelOperationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
