/*
 * Holds only the root view of the EPG layout, with no child views or variables bound.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_epg. */
public class FragmentEpgBinding extends PlainBinding {
    public FragmentEpgBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
