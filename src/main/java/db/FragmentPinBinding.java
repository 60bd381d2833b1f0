/*
 * Binds the PIN entry field and inflates the pin layout without a parent, so the caller decides
 * where the returned root goes. The field is resolved once by id, and nothing here validates or
 * reads its text.
 */
package db;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_pin. */
public class FragmentPinBinding extends PlainBinding {
    public final EditText pinView;

    public FragmentPinBinding(View root, DataBindingComponent component) {
        super(component, root);
        pinView = root.findViewById(R.id.pinView);
    }

    public static FragmentPinBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pin, null, false);
    }
}
