/*
 * Holds only the TV layout's root view, with no child views or variables bound.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_tv. */
public class FragmentTvBinding extends PlainBinding {
    public FragmentTvBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
