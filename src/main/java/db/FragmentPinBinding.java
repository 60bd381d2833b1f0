package db;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_pin. */
public class FragmentPinBinding extends PlainBinding {
    public final EditText pinView;

    public FragmentPinBinding(View root, DataBindingComponent component) {
        super(component, root);
        pinView = root.findViewById(R.id.pinView);
    }
}
