/*
 * Binds the movie category list, the movie grid and its container, plus a nested binding for the
 * header view included in the layout.
 */
package db;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import androidx.databinding.DataBindingComponent;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_movie. */
public class FragmentMovieBinding extends PlainBinding {
    public final SmartListView movieCategoryList;
    public final GridView movieGrid;
    public final FrameLayout gridContainer;
    public final LayoutVodHeaderBinding header;

    public FragmentMovieBinding(View root, DataBindingComponent component) {
        super(component, root);
        movieCategoryList = root.findViewById(R.id.movieCategoryList);
        movieGrid = root.findViewById(R.id.movieGrid);
        gridContainer = root.findViewById(R.id.gridContainer);
        // The header binding is built directly on the view with id header and shares this
        // binding's component, rather than being obtained from DataBindingUtil.
        header = new LayoutVodHeaderBinding(root.findViewById(R.id.header), component);
    }
}
