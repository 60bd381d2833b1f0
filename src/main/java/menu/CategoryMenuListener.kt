/*
 * Flips the category's hidden flag, saves it through the fragment's CategoryVM, then patches the
 * adapter's cached copy so the list redraws at once.
 */
package menu

import adapter.CategoryAdapter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalvavia.mytv.ui.tv.BaseModernTvFragment
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM

/** The category menu's hide button: hides the category at position, or shows it again. */
class CategoryMenuListener(private val onDone: (Unit) -> Unit, private val fragment: BaseModernTvFragment, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val adapter = fragment.binding.tvCategoryList.baseAdapter as CategoryAdapter
        // Null counts as not hidden: true becomes false, while false or null become true.
        val category = adapter.getItem(position).let { it.copy(hidden = it.hidden != true) }
        // Scoped to the fragment, not the activity.
        ViewModelProvider(fragment)[CategoryVM::class.java].update(category)
        adapter.cachedEntries[position] = category
        adapter.notifyDataSetChanged()
        onDone(Unit)
    }
}
