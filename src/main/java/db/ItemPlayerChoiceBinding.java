/*
 * Binds one player-choice row. setPlayerType stores a PlayerType and calls invalidateAll, and
 * executeBindings writes the value returned by its name() method into label.
 */
package db;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalvavia.mytv.config.PlayerType;
import com.ktn.stb.scofapp.R;

/** Binding of layout item_player_choice. */
public class ItemPlayerChoiceBinding extends PlainBinding {
    public final TextView label;
    private PlayerType playerType;

    public ItemPlayerChoiceBinding(View root, DataBindingComponent component) {
        super(component, root);
        label = root.findViewById(R.id.label);
    }

    public void setPlayerType(PlayerType playerType) {
        this.playerType = playerType;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A null player type clears the label instead of leaving the previous text in place.
        label.setText(playerType == null ? null : playerType.name());
    }
}
