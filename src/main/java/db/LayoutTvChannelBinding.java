/*
 * Declares nothing beyond the constructor, so rebinding just clears PlainBinding's dirty flag for
 * this root.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_tv_channel. */
public class LayoutTvChannelBinding extends PlainBinding {
    public LayoutTvChannelBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
