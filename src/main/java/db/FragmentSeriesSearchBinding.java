/*
 * Binds the search field and the ListView of results on the series search layout. Both are
 * resolved once and left for the caller to fill.
 */
package db;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_series_search. */
public class FragmentSeriesSearchBinding extends PlainBinding {
    public final EditText searchInput;
    public final ListView results;

    public FragmentSeriesSearchBinding(View root, DataBindingComponent component) {
        super(component, root);
        searchInput = root.findViewById(R.id.searchInput);
        results = root.findViewById(R.id.results);
    }
}
