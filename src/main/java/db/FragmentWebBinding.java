/*
 * Holds only the web layout's root view and resolves no child views or binding variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_web. */
public class FragmentWebBinding extends PlainBinding {
    public FragmentWebBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
