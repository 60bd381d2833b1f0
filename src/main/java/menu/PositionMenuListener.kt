/*
 * Uses the position fixed at construction, not the focus at click time, then reports through
 * onDone.
 */
package menu

import android.view.View
import com.jalvavia.mytv.ui.tv.BaseModernTvFragment

/** The category menu's lock button (type 0): locks or unlocks the category at position. */
class PositionMenuListener(private val onDone: (Unit) -> Unit, private val fragment: BaseModernTvFragment, private val position: Int, type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.toggleCategoryLock(position)
        onDone(Unit)
    }
}
