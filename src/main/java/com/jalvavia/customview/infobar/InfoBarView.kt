/*
 * Inflates the info bar layout into itself and controls when it shows. show sets the favourite
 * label, makes the bar visible and restarts a single pending hideLater, which hides the bar after
 * timeout ms. hide cancels that runnable and removes the bar from layout. The buttons report to
 * the one listener passed to setButtonListener.
 */
package com.jalvavia.customview.infobar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.infobar.ActionEpgListener
import app.infobar.ActionListener
import app.infobar.ChannelsListener
import app.infobar.InfoBarButtonListener
import com.ktn.stb.scofapp.R
import db.LayoutInfobarBinding

/** The live TV info bar: the played channel, its position and buttons; shown for timeout ms at a time. */
open class InfoBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: LayoutInfobarBinding = LayoutInfobarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * 0 or less means no automatic hiding, because show only schedules hideLater when timeout is
     * positive.
     */
    private var timeout = 0
    private val hideLater = Runnable { hide() }

    fun setTimeout(timeout: Int) {
        this.timeout = timeout
    }

    /** Shows the bar with favoriteLabel as the favourite button's label, and hides it after the timeout. */
    fun show(favoriteLabel: String) {
        binding.favorite.text = favoriteLabel
        visibility = View.VISIBLE
        // Removing the earlier hideLater makes each show restart the countdown. With timeout 5000,
        // showing at 0 and again at 3000 hides the bar at 8000.
        removeCallbacks(hideLater)
        if (timeout > 0) postDelayed(hideLater, timeout.toLong())
    }

    /** Reports the clicks of the bar's buttons to listener: favourite, lock, unlock and the category list. */
    fun setButtonListener(listener: InfoBarButtonListener) {
        binding.favorite.setOnClickListener(ActionListener(listener, 1))
        findViewById<View>(R.id.lock).setOnClickListener(ActionEpgListener(listener, 1))
        findViewById<View>(R.id.unlock).setOnClickListener(ChannelsListener(listener, 1))
        binding.tvCategoryList.setOnClickListener(ChannelsListener(listener, 0))
    }

    fun hide() {
        removeCallbacks(hideLater)
        visibility = View.GONE
    }
}
