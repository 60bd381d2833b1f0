/*
 * Has no fields or expressions, so its executeBindings is PlainBinding's, which just clears the
 * dirty flag.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout player_vlc_controller. */
public class PlayerVlcControllerBinding extends PlainBinding {
    public PlayerVlcControllerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
