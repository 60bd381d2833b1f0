/*
 * Exposes the ListView of players on the TV settings layout, and nothing here sets its adapter or
 * its selection.
 */
package db;

import android.view.View;
import android.widget.ListView;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_tv_settings. */
public class FragmentTvSettingsBinding extends PlainBinding {
    public final ListView playerList;

    public FragmentTvSettingsBinding(View root, DataBindingComponent component) {
        super(component, root);
        playerList = root.findViewById(R.id.playerList);
    }
}
