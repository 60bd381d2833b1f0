/*
 * Both actions read the fragment's focused index: the favourite toggle goes straight to the
 * activity-scoped ChannelVM, while a rename opens a text dialog and saves, like
 * CategoryMenuListener, through the fragment's CategoryVM and the adapter's cached entries.
 */
package menu

import adapter.CategoryAdapter
import adapter.ChannelAdapter
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.jalvavia.extension.json
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.tv.BaseModernTvFragment
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM

/** Menu actions: 0 adds the focused channel to the favourites (or takes it out), 1 renames the focused category. */
class MenuActionListener(private val onDone: (Unit) -> Unit, private val type: Int, private val fragment: BaseModernTvFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type == 0) {
            val channel = (fragment.binding.channelList.baseAdapter as ChannelAdapter).getItem(fragment.focusedChannelIndex)
            val channelVM = ViewModelProvider(fragment.requireActivity())[ChannelVM::class.java]
            // The "portalUrl" setting holds JSON, decoded into the first argument toggleFavChannel
            // takes.
            channelVM.toggleFavChannel(json.decodeFromString(fragment.requireContext().prefs().getString("portalUrl", "")!!), channel)
        } else {
            val position = fragment.focusedCategoryIndex
            val adapter = fragment.binding.tvCategoryList.baseAdapter as CategoryAdapter
            // Pre-filled with the category's current name.
            val input = EditText(fragment.requireContext()).apply { setText(adapter.getItem(position).name) }
            AlertDialog.Builder(fragment.requireContext()).setView(input).setPositiveButton(android.R.string.ok) { _, _ ->
                val renamed = adapter.getItem(position).copy(name = input.text.toString())
                ViewModelProvider(fragment)[CategoryVM::class.java].update(renamed)
                adapter.cachedEntries[position] = renamed
                adapter.notifyDataSetChanged()
            }.show()
        }
        // show() does not wait, so onDone runs before the rename dialog is answered.
        onDone(Unit)
    }
}
