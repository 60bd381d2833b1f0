/*
 * Binds a profile row's name TextView. No setVariable override or inflate factory appears here, so
 * setProfile is the shown way to supply the profile.
 */
package db;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalvavia.tvmanager.data.Profile;
import com.ktn.stb.scofapp.R;

/** Binding of layout item_profile. */
public class ItemProfileBinding extends PlainBinding {
    public final TextView name;
    private Profile profile;

    public ItemProfileBinding(View root, DataBindingComponent component) {
        super(component, root);
        name = root.findViewById(R.id.name);
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A null profile sets empty text, so clearing the profile also clears the name shown.
        name.setText(profile == null ? null : profile.getName());
    }
}
