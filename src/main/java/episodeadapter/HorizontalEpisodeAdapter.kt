/*
 * Binds each episode's number into an item_horizontal_episode row and reports clicks as adapter
 * positions; EpisodeListAdapter supplies the list diffing.
 */
package episodeadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import db.ItemHorizontalEpisodeBinding
import listadapter.EpisodeListAdapter

/** The player's row of episodes; onItemClick gets the clicked episode's position. */
class HorizontalEpisodeAdapter : EpisodeListAdapter<HorizontalEpisodeAdapter.Holder>() {
    /**
     * JvmField lets Java callers assign the callback directly; it does nothing until set.
     */
    @JvmField
    var onItemClick: (Int) -> Unit = {}

    class Holder(val binding: ItemHorizontalEpisodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemHorizontalEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.name.text = getItem(position).epNum
        /**
         * Read at click time so it follows later list changes; it is NO_POSITION (-1) once the
         * holder is unbound.
         */
        holder.binding.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }
}
