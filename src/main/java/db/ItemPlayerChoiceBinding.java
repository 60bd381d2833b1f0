package db;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout item_player_choice. */
public class ItemPlayerChoiceBinding extends PlainBinding {
    public final TextView label;

    public ItemPlayerChoiceBinding(View root, DataBindingComponent component) {
        super(component, root);
        label = root.findViewById(R.id.label);
    }
}
