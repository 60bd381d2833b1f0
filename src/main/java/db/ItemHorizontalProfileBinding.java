/*
 * Binds a profile row in which the profile can arrive in two ways, through setProfile or through
 * setVariable with BR.profile. Both paths store the profile and call invalidateAll, and
 * executeBindings writes the profile's name into the name TextView. The inflate factory returns
 * the row detached, with no parent.
 */
package db;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.jalvavia.tvmanager.data.Profile;
import com.ktn.stb.scofapp.BR;
import com.ktn.stb.scofapp.R;

/** Binding of layout item_horizontal_profile. */
public class ItemHorizontalProfileBinding extends PlainBinding {
    public final TextView name;
    private Profile profile;

    public ItemHorizontalProfileBinding(View root, DataBindingComponent component) {
        super(component, root);
        name = root.findViewById(R.id.name);
    }

    public static ItemHorizontalProfileBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_horizontal_profile, null, false);
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false and leaves the profile unchanged. A value that is not a
        // Profile throws ClassCastException at the cast.
        if (variableId == BR.profile) {
            setProfile((Profile) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A null profile sets empty text rather than keeping the previous name, so clearing the
        // variable clears the row.
        name.setText(profile == null ? null : profile.getName());
    }
}
