/*
 * Holds the root view of the VLC track dialog layout and resolves no child view here.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_vlc_track. */
public class DialogVlcTrackBinding extends PlainBinding {
    public DialogVlcTrackBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
