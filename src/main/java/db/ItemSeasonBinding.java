/*
 * Binds the season name of a list row and inflates that row against a parent. The caller chooses
 * whether the row is attached at once or added later with the parent's layout params.
 */
package db;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.ktn.stb.scofapp.R;

/** Binding of layout item_season. */
public class ItemSeasonBinding extends PlainBinding {
    public final TextView name;

    public ItemSeasonBinding(View root, DataBindingComponent component) {
        super(component, root);
        name = root.findViewById(R.id.name);
    }

    public static ItemSeasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_season, parent, attach);
    }
}
