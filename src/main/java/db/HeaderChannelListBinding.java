/*
 * Wraps the root of the channel list header layout, with no child views or variables bound.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout header_channel_list. */
public class HeaderChannelListBinding extends PlainBinding {
    public HeaderChannelListBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
