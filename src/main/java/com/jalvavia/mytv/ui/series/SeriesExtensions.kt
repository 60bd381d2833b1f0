/*
 * Holds helpers for the series screens: a short toast, the "my list" toggle kept in preferences
 * and reported through MyListResult, and the wiring that turns a season list into a picker filling
 * the episode row. addToMyList rewrites the whole stored object on each call.
 */
package com.jalvavia.mytv.ui.series

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavia.extension.json
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import episodeadapter.HorizontalEpisodeAdapter
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import seriesmodel.SeasonList

fun Context.toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

/** What adding to or removing from "my list" came to: the label and icon of the list button. */
class MyListResult(private val context: Context, val text: CharSequence) {
    // Null until setDrawable is called.
    var drawableStart: Drawable? = null

    fun setDrawable(id: Int) {
        // Bounds are set to the drawable's own size, so it can be drawn as a compound drawable
        // without further sizing.
        drawableStart = ContextCompat.getDrawable(context, id)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    }
}

/**
 * Adds the item to "my list" (the "myList" preference, a JSON object keyed by id), or takes it off
 * when it is there already, and tells callback which it was.
 */
fun Context.addToMyList(
    title: String, watchLabel: String, isSeries: Boolean, id: String, icon: String?, posterUrl: String?,
    rating: String, description: String?, background: String?, extra: String, callback: (MyListResult) -> Unit,
) {
    // A missing preference starts an empty list; stored text must parse as a JSON object.
    val list = prefs().getString("myList", null)?.let { json.parseToJsonElement(it).jsonObject } ?: JsonObject(emptyMap())
    // Presence of the id alone decides: with {"a":…} stored, id "a" removes a and id "b" adds b.
    val added = id !in list
    val item = buildJsonObject {
        put("title", title); put("watchLabel", watchLabel); put("isSeries", isSeries); put("icon", icon)
        // The description is stored under "desp"; null arguments become JSON null.
        put("posterUrl", posterUrl); put("rating", rating); put("desp", description); put("background", background); put("extra", extra)
    }
    // apply writes asynchronously, but a read right after sees the new list in memory.
    prefs().edit().putString("myList", JsonObject(if (added) list + (id to item) else list - id).toString()).apply()
    // The callback runs synchronously with only the text set; callers choose an icon through
    // setDrawable.
    callback(MyListResult(this, if (added) "Added" else "Removed"))
}

/**
 * Shows seasonList's seasons in this list; picking one makes it the view model's current group,
 * names it in title with its air date in des, lists its episodes, hides this list and focuses bt.
 */
fun RecyclerView.setupSeason(
    seasonList: SeasonList, episodeRv: RecyclerView, bt: TextView, title: TextView, des: TextView, viewModel: SeriesVM,
) {
    layoutManager = LinearLayoutManager(context)
    // The picked index selects both the season here and currentGroup in the view model.
    adapter = SeasonAdapter(seasonList.seasons) { index ->
        val season = seasonList.seasons[index]
        viewModel.currentGroup.value = index
        title.text = season.name
        des.text = season.airDate
        // Each pick builds a new horizontal episode adapter for that season.
        episodeRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        episodeRv.adapter = HorizontalEpisodeAdapter().apply { submitList(season.episodes) }
        episodeRv.isEnabled = true
        // The season list hides itself after a pick and focus moves to bt, so remote navigation
        // lands on the button.
        isVisible = false
        bt.requestFocus()
    }
}
