/*
 * Wraps the series layout's root view and forwards component before root to PlainBinding.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_series. */
public class FragmentSeriesBinding extends PlainBinding {
    public FragmentSeriesBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
