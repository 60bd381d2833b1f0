/*
 * Binds one row of a track list. setItem stores a Tracks.Group and calls invalidateAll, and
 * executeBindings writes the group's display text into label.
 */
package db;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.ktn.stb.scofapp.R;

/** Binding of layout item_exo_track (player module). */
public class ItemExoTrackBinding extends PlainBinding {
    public final TextView label;
    private Tracks.Group item;

    public ItemExoTrackBinding(View root, DataBindingComponent component) {
        super(component, root);
        label = root.findViewById(R.id.label);
    }

    public void setItem(Tracks.Group item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A track is shown by its label, or by its language when it has none.
        Format format = item == null ? null : item.getTrackFormat(0);
        label.setText(format == null ? null : format.label != null ? format.label : format.language);
    }
}
