/*
 * Shows the series search and season dialogs over a launched MainActivity. Each must inflate with
 * a Hilt fragment context that wraps the activity rather than being the activity itself. Each then
 * fills its list from the portal: searching night finds two series, and series 51 in category 5
 * has two seasons.
 */
package com.jalvavia.mytv.ui.series

import android.widget.ListView
import androidx.core.os.bundleOf
import com.jalvavia.mytv.ui.series.search.SeriesSearchFragment
import com.jalvavia.mytv.ui.series.season.SeasonFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import com.jalvavia.mytv.ui.PortalScreenTest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeriesSearchAndSeasonTest : PortalScreenTest() {
    /**
     * Each adapter item is read through its string form, so the asserts compare what the item's
     * toString gives.
     */
    private fun ListView.items() = (0 until adapter.count).map { "${adapter.getItem(it)}" }

    @Test
    fun injectedOnAttachInflatedInTheirOwnContextAndFilledFromThePortal() {
        val activity = launch()
        val search = SeriesSearchFragment().also { it.show(activity.supportFragmentManager, "search") }
        val season = SeasonFragment().apply { arguments = bundleOf("seriesId" to "51", "categoryId" to "5") }
        season.show(activity.supportFragmentManager, "season")
        for (fragment in listOf(search, season)) {
            waitFor { fragment.isResumed }
            val context = fragment.layoutInflater.context
            assertNotSame(activity, context)
            assertSame(activity, FragmentComponentManager.findActivity(context))
            // The view's context must be of the same wrapper class as the inflater's, which shows
            // the layout was inflated with that context.
            assertSame(context.javaClass, fragment.requireView().context.javaClass)
        }
        search.search("night")
        waitFor { search.binding!!.results.adapter != null }
        assertEquals(listOf("Night Shift", "Night Owls"), search.binding!!.results.items())
        waitFor { season.binding!!.seasonList.adapter != null }
        assertEquals(listOf("Season 1", "Season 2"), season.binding!!.seasonList.items())
    }
}
