/*
 * Holds no view fields or expressions; PlainBinding alone tracks and clears its pending-binding
 * flag.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_infobar_channel_info. */
public class LayoutInfobarChannelInfoBinding extends PlainBinding {
    public LayoutInfobarChannelInfoBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
