package db;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_tv_settings. */
public class FragmentTvSettingsBinding extends PlainBinding {
    public FragmentTvSettingsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
