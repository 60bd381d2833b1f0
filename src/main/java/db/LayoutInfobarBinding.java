package db;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.BR;
import com.ktn.stb.scofapp.R;

/** Binding of layout layout_infobar. */
public class LayoutInfobarBinding extends PlainBinding {
    public final Button tvCategoryList;
    private int position;

    public LayoutInfobarBinding(View root, DataBindingComponent component) {
        super(component, root);
        tvCategoryList = root.findViewById(R.id.tvCategoryList);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.position) {
            setPosition((Integer) value);
            return true;
        }
        return false;
    }
}
