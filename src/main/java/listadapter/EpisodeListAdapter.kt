/*
 * Subclasses only create and bind holders; ListAdapter computes the changes between submitted
 * lists using SameEpisode.
 */
package listadapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import seriesmodel.Episode

/** A RecyclerView list of a season's episodes, diffed by episode id. */
abstract class EpisodeListAdapter<VH : RecyclerView.ViewHolder> : ListAdapter<Episode, VH>(SameEpisode) {
    object SameEpisode : DiffUtil.ItemCallback<Episode>() {
        /**
         * Same id means the same row, even when its other fields changed.
         */
        override fun areItemsTheSame(oldItem: Episode, newItem: Episode) = oldItem.id == newItem.id

        /**
         * Any field difference rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Episode, newItem: Episode) = oldItem == newItem
    }
}
