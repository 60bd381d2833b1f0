/*
 * Exposes the ListView of seasons, found once by id in the constructor, and nothing here supplies
 * its adapter.
 */
package db;

import android.view.View;
import android.widget.ListView;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_season. */
public class FragmentSeasonBinding extends PlainBinding {
    public final ListView seasonList;

    public FragmentSeasonBinding(View root, DataBindingComponent component) {
        super(component, root);
        seasonList = root.findViewById(R.id.seasonList);
    }
}
