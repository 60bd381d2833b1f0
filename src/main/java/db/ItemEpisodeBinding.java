/*
 * Wraps an episode row's root view and forwards component before root to PlainBinding.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_episode. */
public class ItemEpisodeBinding extends PlainBinding {
    public ItemEpisodeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
