/*
 * Drives the list as a user would: first select, then click.
 */
package listext

import android.widget.BaseAdapter
import com.jalvavia.customview.smartlistview.SmartListView

/** Moves the list to the item at position and clicks it; a position outside the list does nothing. */
fun SmartListView.scrollToItem(adapter: BaseAdapter, position: Int) {
    // Example: with 5 items, positions 0 to 4 pass, while 5 or -1 return at once.
    if (position !in 0 until adapter.count) return
    selectPosition(position)
    performItemClick(null, position, adapter.getItemId(position))
}
