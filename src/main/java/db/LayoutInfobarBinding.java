/*
 * Binds the info bar's two buttons and the text view that names the current channel, and holds the
 * channel and its position as binding variables. Each setter stores its value and calls
 * invalidateAll. executeBindings reads both fields at the time it runs, so the order in which
 * setChannel and setPosition are called does not change the text shown.
 */
package db;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.jalvavia.tvmanager.data.Channel;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import com.ktn.stb.scofapp.R;

/** Binding of layout layout_infobar. */
public class LayoutInfobarBinding extends PlainBinding {
    public final Button tvCategoryList;
    public final Button favorite;
    public final TextView channelName;
    private Channel channel;
    /**
     * Starts at 0, so a channel set without a position is shown with 0 in front of its name.
     */
    private int position;

    public LayoutInfobarBinding(View root, DataBindingComponent component) {
        super(component, root);
        tvCategoryList = root.findViewById(R.id.tvCategoryList);
        favorite = root.findViewById(R.id.favorite);
        channelName = root.findViewById(R.id.channelName);
    }

    public static LayoutInfobarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_infobar, parent, attachToParent);
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
        invalidateAll();
    }

    /** Shows "position name" of the channel. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A null channel gives empty text even when a position is set. Otherwise position 5 with
        // the name "News" gives "5 News".
        channelName.setText(channel == null ? "" : position + " " + channel.getName());
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        invalidateAll();
    }
}
