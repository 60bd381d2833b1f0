/*
 * Extends ListView with the TV list behaviour. setOnItemClick wires the callbacks and the
 * preference key, and every selection is mirrored into position so refresh and show can restore
 * it. A click stores its position under lastPosition_ plus key, which getSavedLastPosition reads
 * back, or 0 if none was stored. In sort mode, up and down move the selected entry of an
 * EntriesAdapter one place, and turning sort mode off calls savePositions.
 */
package com.jalvavia.customview.smartlistview

import adapter.EntriesAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import com.jalvavia.extension.prefs

/**
 * The TV lists (categories, channels): reports selection, click, long click and focus, keeps the
 * last clicked position per key in the preferences, and in sort mode moves the selected entry
 * with up/down; leaving sort mode saves the order.
 */
open class SmartListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {
    /**
     * The setter gets its own JVM name because its signature would otherwise clash with
     * setBaseAdapter below.
     */
    @set:JvmName("assignBaseAdapter")
    var baseAdapter: BaseAdapter? = null
    var position = 0
    var clickedPosition = -1
    private var key = ""
    private var sortMode = false
    private var savePositions: () -> Unit = {}

    fun setBaseAdapter(adapter: BaseAdapter) {
        baseAdapter = adapter
    }

    fun setOnItemClick(
        onSelect: (Int) -> Unit,
        onClick: (Int) -> Unit,
        onLongClick: (Int) -> Unit,
        onFocused: (Boolean) -> Unit,
        savePositions: () -> Unit,
        key: String
    ) {
        this.key = key
        this.savePositions = savePositions
        // Passing null keeps the current adapter and only installs the selection listener.
        setup(null, onSelect)
        setOnItemClickListener { _, _, p, _ ->
            clickedPosition = p
            context.prefs().edit().putInt(prefKey(), p).apply()
            onClick(p)
        }
        setOnItemLongClickListener { _, _, p, _ -> onLongClick(p); true }
        setOnFocusChangeListener { _, hasFocus -> onFocused(hasFocus) }
    }

    /** The movie screen's form: adapter and a listener of the selected position. */
    fun setup(adapter: BaseAdapter?, itemSelectedListener: (Int) -> Unit) {
        adapter?.let { setAdapter(it); baseAdapter = it }
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, p: Int, id: Long) {
                position = p
                itemSelectedListener(p)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun getSavedLastPosition(): Int = context.prefs().getInt(prefKey(), 0)

    /**
     * Each key has its own entry; with key channels the position is stored as
     * lastPosition_channels.
     */
    private fun prefKey() = "lastPosition_$key"

    fun selectPosition(p: Int) {
        position = p
        setSelection(p)
    }

    fun refresh() {
        baseAdapter?.notifyDataSetChanged()
        setSelection(position)
    }

    fun show() {
        visibility = View.VISIBLE
        requestFocus()
        setSelection(position)
    }

    fun hide() {
        visibility = View.GONE
    }

    fun toggleSortMode() {
        sortMode = !sortMode
        if (!sortMode) savePositions()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val step = when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> -1
            KeyEvent.KEYCODE_DPAD_DOWN -> 1
            else -> 0
        }
        val from = selectedItemPosition
        val entries = baseAdapter as? EntriesAdapter<*>
        // Moves only when the target stays in range and the adapter is an EntriesAdapter. From 0,
        // up gives -1, so the key goes to ListView as usual. A move reorders the adapter's copy,
        // and the selection follows the moved entry.
        if (sortMode && step != 0 && entries != null && from + step in 0 until entries.count) {
            entries.move(from, from + step)
            selectPosition(from + step)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
