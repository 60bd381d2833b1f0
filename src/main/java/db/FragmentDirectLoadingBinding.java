/*
 * Wraps the direct loading layout's root view; it resolves no child views and keeps no binding
 * variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_direct_loading. */
public class FragmentDirectLoadingBinding extends PlainBinding {
    public FragmentDirectLoadingBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
