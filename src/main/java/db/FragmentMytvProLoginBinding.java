/*
 * Holds only the root view of this login layout and looks up no child views or binding variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_mytv_pro_login. */
public class FragmentMytvProLoginBinding extends PlainBinding {
    public FragmentMytvProLoginBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
