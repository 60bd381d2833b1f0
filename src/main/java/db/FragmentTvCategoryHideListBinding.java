/*
 * Holds only the root of the layout that lists hidden TV categories, with no child views or
 * variables bound.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_tv_category_hide_list. */
public class FragmentTvCategoryHideListBinding extends PlainBinding {
    public FragmentTvCategoryHideListBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
