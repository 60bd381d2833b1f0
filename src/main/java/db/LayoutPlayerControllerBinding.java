/*
 * Exposes only the episode list view of the inflated layout; all binding state comes from
 * PlainBinding.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.ktn.stb.scofapp.R;

/** Binding of layout layout_player_controller. */
public class LayoutPlayerControllerBinding extends PlainBinding {
    public final RecyclerView episodeRecyclerView;

    public LayoutPlayerControllerBinding(View root, DataBindingComponent component) {
        super(component, root);
        // Looked up once, after super; findViewById gives null when the layout lacks that id.
        episodeRecyclerView = root.findViewById(R.id.episodeRecyclerView);
    }
}
