/*
 * Wraps the root view of the dialog_episode_list layout and looks up no child views or binding
 * variables.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_episode_list. */
public class DialogEpisodeListBinding extends PlainBinding {
    public DialogEpisodeListBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
