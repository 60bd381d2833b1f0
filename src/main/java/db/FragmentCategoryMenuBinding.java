/*
 * Binds the six buttons of the category menu layout and offers a factory that inflates that layout
 * detached from any parent. The fields are resolved by id once in the constructor and never
 * reassigned, so callers attach their listeners to these same objects.
 */
package db;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.button.MaterialButton;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_category_menu. */
public class FragmentCategoryMenuBinding extends PlainBinding {
    public final MaterialButton lock;
    public final MaterialButton move;
    public final MaterialButton hide;
    public final MaterialButton rename;
    public final MaterialButton info;
    public final MaterialButton cancel;

    public FragmentCategoryMenuBinding(View root, DataBindingComponent component) {
        super(component, root);
        lock = root.findViewById(R.id.lock);
        move = root.findViewById(R.id.move);
        hide = root.findViewById(R.id.hide);
        rename = root.findViewById(R.id.rename);
        info = root.findViewById(R.id.info);
        cancel = root.findViewById(R.id.cancel);
    }

    public static FragmentCategoryMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root comes back unattached and the caller must
        // place it in a view hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_category_menu, null, false);
    }
}
