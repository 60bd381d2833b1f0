/*
 * Lists channels as "number. name", numbered from position + 1 so the third row reads "3. name".
 * The row whose position setPlayed stored is marked as activated.
 */
package adapter

import android.content.Context
import android.view.View
import com.jalvavia.tvmanager.data.Channel
import com.ktn.stb.scofapp.R

/** The channel list: "number. name", the played channel's row activated. */
class ChannelAdapter(context: Context, channels: List<Channel>) :
    EntriesAdapter<Channel>(context, R.layout.item_channel, channels) {
    /**
     * -1 matches no position, so no row is activated until setPlayed is called.
     */
    private var played = -1

    fun setPlayed(position: Int) {
        played = position
    }

    override fun label(position: Int): String = "${position + 1}. ${getItem(position).name}"

    override fun bind(view: View, position: Int) {
        view.isActivated = position == played
    }
}
