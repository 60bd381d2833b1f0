/*
 * Keeps no references into the header; all binding state lives in PlainBinding's single dirty
 * flag.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_series_header. */
public class LayoutSeriesHeaderBinding extends PlainBinding {
    public LayoutSeriesHeaderBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
