/*
 * Exposes the header's sort button so callers can attach handlers; binding state is
 * PlainBinding's.
 */
package db;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout layout_vod_header. */
public class LayoutVodHeaderBinding extends PlainBinding {
    public final Button sortButton;

    public LayoutVodHeaderBinding(View root, DataBindingComponent component) {
        super(component, root);
        // Looked up once at construction; null if the layout has no view with that id.
        sortButton = root.findViewById(R.id.sortButton);
    }
}
