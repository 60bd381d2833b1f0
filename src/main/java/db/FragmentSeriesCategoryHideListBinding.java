/*
 * Holds only the root of the layout that lists hidden series categories, with no child views or
 * variables bound.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_series_category_hide_list. */
public class FragmentSeriesCategoryHideListBinding extends PlainBinding {
    public FragmentSeriesCategoryHideListBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
