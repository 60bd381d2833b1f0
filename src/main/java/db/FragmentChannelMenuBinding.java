/*
 * Binds the five buttons of the channel menu layout and also carries a Channel and its position.
 * Both values are only stored and returned by the getters: no method here writes them into a view,
 * so setChannel and setPosition change no text on screen even though each calls invalidateAll.
 */
package db;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.tvmanager.data.Channel;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_channel_menu. */
public class FragmentChannelMenuBinding extends PlainBinding {
    public final MaterialButton lock;
    public final MaterialButton favorite;
    public final MaterialButton move;
    public final MaterialButton info;
    public final MaterialButton cancel;
    /**
     * Stays 0 until setPosition is called, and channel stays null until setChannel is called.
     */
    private int position;
    private Channel channel;

    public FragmentChannelMenuBinding(View root, DataBindingComponent component) {
        super(component, root);
        lock = root.findViewById(R.id.lock);
        favorite = root.findViewById(R.id.favorite);
        move = root.findViewById(R.id.move);
        info = root.findViewById(R.id.info);
        cancel = root.findViewById(R.id.cancel);
    }

    public static FragmentChannelMenuBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and its XML layout params are
        // not applied until the caller adds it somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_channel_menu, null, false);
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
        invalidateAll();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        invalidateAll();
    }
}
