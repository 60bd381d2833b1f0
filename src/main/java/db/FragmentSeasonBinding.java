package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_season. */
public class FragmentSeasonBinding extends PlainBinding {
    public FragmentSeasonBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
