/*
 * Holds the loading layout's root view only, with no child views or variables bound here.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_loading. */
public class FragmentLoadingBinding extends PlainBinding {
    public FragmentLoadingBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
