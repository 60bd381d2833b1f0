/*
 * Wraps the series player layout and builds a nested controls binding on the view with id
 * playerControls, sharing this binding's component with it.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_series_player. */
public class FragmentSeriesPlayerBinding extends PlainBinding {
    public final LayoutPlayerControllerBinding playerControls;

    public FragmentSeriesPlayerBinding(View root, DataBindingComponent component) {
        super(component, root);
        playerControls = new LayoutPlayerControllerBinding(root.findViewById(R.id.playerControls), component);
    }
}
