/*
 * Holds only a series row's root view, with no child views or variables bound.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_series. */
public class ItemSeriesBinding extends PlainBinding {
    public ItemSeriesBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
