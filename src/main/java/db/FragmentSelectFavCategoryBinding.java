/*
 * Holds only the root of the favourite-category selection layout, with no child views or variables
 * bound.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_select_fav_category. */
public class FragmentSelectFavCategoryBinding extends PlainBinding {
    public FragmentSelectFavCategoryBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
