/*
 * Wraps a channel row's root view and adds nothing beyond the PlainBinding constructor call.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_channel. */
public class ItemChannelBinding extends PlainBinding {
    public ItemChannelBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
