/*
 * Exposes the RecyclerView that lists profiles on the portal choice layout, and nothing here sets
 * its adapter or layout manager.
 */
package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_portal_choice. */
public class FragmentPortalChoiceBinding extends PlainBinding {
    public final RecyclerView profileList;

    public FragmentPortalChoiceBinding(View root, DataBindingComponent component) {
        super(component, root);
        profileList = root.findViewById(R.id.profileList);
    }
}
