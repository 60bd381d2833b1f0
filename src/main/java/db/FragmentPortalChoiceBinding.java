package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_portal_choice. */
public class FragmentPortalChoiceBinding extends PlainBinding {
    public FragmentPortalChoiceBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
