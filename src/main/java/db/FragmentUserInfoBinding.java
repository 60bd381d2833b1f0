/*
 * Wraps the user info layout's root view and forwards component before root to PlainBinding.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_user_info. */
public class FragmentUserInfoBinding extends PlainBinding {
    public FragmentUserInfoBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
