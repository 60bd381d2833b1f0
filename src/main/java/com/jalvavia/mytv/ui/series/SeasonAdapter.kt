/*
 * Makes one ItemSeasonBinding row per season, showing its name, and reports clicks by index.
 */
package com.jalvavia.mytv.ui.series

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import db.ItemSeasonBinding
import seriesmodel.Season

/** The season picker of the series info screen; onClick gets the picked season's index. */
class SeasonAdapter(private val seasons: List<Season>, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<SeasonAdapter.Holder>() {
    class Holder(val binding: ItemSeasonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = seasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.name.text = seasons[position].name
        // The position is read at click time, not bind time, so it matches the row's current place
        // in the adapter.
        holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
