/*
 * Wraps the login layout's root view and forwards component before root to PlainBinding.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_login. */
public class FragmentLoginBinding extends PlainBinding {
    public FragmentLoginBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
