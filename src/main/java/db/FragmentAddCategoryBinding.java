/*
 * Looks up the save button and the name field of the add-category layout once, at construction,
 * and exposes them as final fields for the caller.
 */
package db;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_add_category. */
public class FragmentAddCategoryBinding extends PlainBinding {
    public final Button saveButton;
    public final EditText nameInput;

    public FragmentAddCategoryBinding(View root, DataBindingComponent component) {
        super(component, root);
        saveButton = root.findViewById(R.id.saveButton);
        nameInput = root.findViewById(R.id.nameInput);
    }
}
