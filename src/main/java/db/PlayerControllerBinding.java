/*
 * Only passes the inflated root on; PlainBinding tracks whether a rebind is still pending.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout player_controller. */
public class PlayerControllerBinding extends PlainBinding {
    public PlayerControllerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
