/*
 * Shows a short toast: the action type's message resource, formatted with the channel's name.
 */
package channelext

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jalvavia.mytv.ui.tv.ext.ChannelActionType
import com.jalvavia.tvmanager.data.Channel

/** Tells the viewer what was done to the channel. */
fun Fragment.onChannelAction(type: ChannelActionType, channel: Channel) {
    Toast.makeText(requireContext(), getString(type.message, channel.name), Toast.LENGTH_SHORT).show()
}
