/*
 * Holds only the root of the layout that lists hidden movie categories, with no child views or
 * variables bound.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_movie_category_hide_list. */
public class FragmentMovieCategoryHideListBinding extends PlainBinding {
    public FragmentMovieCategoryHideListBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
