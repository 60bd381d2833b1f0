/*
 * Base of plain-text lists over a private mutable copy of the entries, so reordering never touches
 * the caller's list. getView inflates layoutId or reuses the recycled row, writes label into its
 * name view, and then lets bind style the row.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ktn.stb.scofapp.R

/** A list adapter over its own copy of the entries (cachedEntries), which sort mode reorders. */
abstract class EntriesAdapter<T>(protected val context: Context, private val layoutId: Int, entries: List<T>) : BaseAdapter() {
    val cachedEntries: MutableList<T> = entries.toMutableList()

    override fun getCount(): Int = cachedEntries.size

    override fun getItem(position: Int): T = cachedEntries[position]

    override fun getItemId(position: Int): Long = position.toLong()

    fun move(from: Int, to: Int) {
        // removeAt shifts the rest before add inserts, so moving 0 to 2 in [a, b, c] gives [b, c,
        // a]. Both indices must be within 0 until count.
        cachedEntries.add(to, cachedEntries.removeAt(from))
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutId, parent, false)
        view.findViewById<TextView>(R.id.name).text = label(position)
        bind(view, position)
        return view
    }

    abstract fun label(position: Int): String

    open fun bind(view: View, position: Int) {}
}
