/*
 * Hands each toggle to the fragment or its category list, then calls onDone; any type other than 0
 * acts as 1.
 */
package menu

import android.view.View
import com.jalvavia.mytv.ui.tv.BaseModernTvFragment

/** Menu toggles: 0 locks or unlocks the focused channel, 1 turns the category list's sort mode on or off. */
class MenuToggleListener(private val onDone: (Unit) -> Unit, private val fragment: BaseModernTvFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The focused index is read at click time, not when the listener was built.
        if (type == 0) fragment.toggleChannelLock(fragment.focusedChannelIndex)
        else fragment.binding.tvCategoryList.toggleSortMode()
        onDone(Unit)
    }
}
