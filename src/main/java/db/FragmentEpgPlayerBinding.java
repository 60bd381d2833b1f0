/*
 * Wraps the EPG player layout's root and forwards component before root to PlainBinding.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_epg_player. */
public class FragmentEpgPlayerBinding extends PlainBinding {
    public FragmentEpgPlayerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
