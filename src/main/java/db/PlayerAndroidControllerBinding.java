/*
 * Keeps no view fields for this controller layout; PlainBinding supplies the dirty flag and rebind
 * handling.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout player_android_controller. */
public class PlayerAndroidControllerBinding extends PlainBinding {
    public PlayerAndroidControllerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
