/*
 * Lists categories by name and paints every row with drawableId. The short constructor fills in
 * the category row layout and the selected-category drawable.
 */
package adapter

import android.content.Context
import android.view.View
import com.ktn.stb.scofapp.R
import model.Category

/** The category list: each row shows the name on the selected-row background drawableId. */
class CategoryAdapter(context: Context, layoutId: Int, private val drawableId: Int, categories: List<Category>) :
    EntriesAdapter<Category>(context, layoutId, categories) {

    constructor(context: Context, categories: List<Category>) :
        this(context, R.layout.item_category, R.drawable.category_selected, categories)

    override fun label(position: Int): String = getItem(position).name.toString()

    /**
     * Every row gets the same background, whatever its position.
     */
    override fun bind(view: View, position: Int) = view.setBackgroundResource(drawableId)
}
