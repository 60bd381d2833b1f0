/*
 * Holds only the root of the login settings layout and resolves no child views or binding
 * variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_login_setting. */
public class FragmentLoginSettingBinding extends PlainBinding {
    public FragmentLoginSettingBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
