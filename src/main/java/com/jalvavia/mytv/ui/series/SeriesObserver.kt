/*
 * Each selected series fills the title and description at once. It then starts two coroutines in
 * the fragment's scope: one collects the portal's season detail into onSeriesDetailLoaded, and the
 * other watches the series' favourite state.
 */
package com.jalvavia.mytv.ui.series

import androidx.lifecycle.Observer
import com.jalvavia.extension.fromJson
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.series.viewmodel.StalkerSeriesVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import kotlinx.coroutines.launch

/** Shows the selected series: its title, its seasons from the portal, its favourite state. */
class SeriesObserver(private val fragment: SeriesInfoFragment) : Observer<Series> {
    override fun onChanged(value: Series) {
        fragment.seriesTitle = "${value.name}"
        fragment.binding.title.text = value.name
        fragment.binding.des.text = value.desc
        val profile = fragment.requireContext().prefs().getString("portalUrl", "")!!.fromJson<Profile>()
        // The cast assumes the fragment's view model is a StalkerSeriesVM; any other SeriesVM
        // throws here.
        fragment.coroutineScope.launch {
            (fragment.viewModel as StalkerSeriesVM).getSeriesDetail(profile.url!!, value).collect {
                SeriesInfoFragment.onSeriesDetailLoaded(fragment, value, it)
            }
        }
        // A separate coroutine is needed because the collect above suspends until the detail flow
        // ends.
        fragment.coroutineScope.launch { fragment.observeFavorite(value) }
    }
}
