/*
 * Toggles sort mode on the channel list, not the category list, then calls onDone.
 */
package shared

import android.view.View
import com.jalvavia.mytv.ui.tv.BaseModernTvFragment

/** The channel menu's move button (type 2): turns the channel list's sort mode on or off. */
class SharedActionListener(private val onDone: (Unit) -> Unit, type: Int, private val fragment: BaseModernTvFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding.channelList.toggleSortMode()
        // Runs after the toggle, whichever way it went.
        onDone(Unit)
    }
}
