package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_series_search. */
public class FragmentSeriesSearchBinding extends PlainBinding {
    public FragmentSeriesSearchBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
