/*
 * Holds the episode layout's root view only and adds nothing beyond the PlainBinding constructor
 * call.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_episode. */
public class FragmentEpisodeBinding extends PlainBinding {
    public FragmentEpisodeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
