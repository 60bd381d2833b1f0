/*
 * Dismisses the menu dialog before navigating, then follows the fragment's channel-info action
 * with the channel under bundle key "channel"; an action the screen lacks is only logged.
 */
package dialogs

import android.app.Dialog
import android.view.View
import androidx.core.os.bundleOf
import com.jalvavia.mytv.ui.tv.BaseModernTvFragment
import com.jalvavia.tvmanager.data.Channel
import navext.navigateSafe

/** The channel menu's info button (type 1): closes the menu and opens the channel's info screen. */
class ChannelDialogListener(private val channel: Channel, private val fragment: BaseModernTvFragment, private val dialog: Dialog, type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        fragment.navigateSafe(fragment.getChannelInfoActionId(), bundleOf("channel" to channel))
    }
}
