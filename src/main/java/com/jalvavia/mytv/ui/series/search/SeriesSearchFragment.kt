/*
 * Searches series on the profile's portal whenever the input reports an editor action. It lists
 * the result names with a plain ArrayAdapter, which is replaced on each successful result.
 */
package com.jalvavia.mytv.ui.series.search

import android.widget.ArrayAdapter
import com.jalvavia.data.Status
import com.jalvavia.extension.fromJson
import com.jalvavia.extension.prefs
import com.jalvavia.stalker.repository.StalkerSeriesRepository
import com.jalvavia.tvmanager.data.Profile
import com.ktn.stb.scofapp.R
import dagger.hilt.android.AndroidEntryPoint
import db.FragmentSeriesSearchBinding
import kotlinx.coroutines.launch

/** Series search: the term typed in searchInput is searched on the portal and the names listed. */
@AndroidEntryPoint
class SeriesSearchFragment : Hilt_SeriesSearchFragment<FragmentSeriesSearchBinding>(R.layout.fragment_series_search) {
    /** Injected on attach. */
    lateinit var repository: StalkerSeriesRepository

    override fun onViewCreatedExtra() {
        // The !! assumes the view binding exists, which holds once the view is created.
        binding!!.searchInput.setOnEditorActionListener { input, _, _ ->
            search(input.text.toString())
            true
        }
    }

    /**
     * The profile is read at search time, so a changed profile applies to the next search.
     */
    fun search(term: String) {
        val profile = requireContext().prefs().getString("portalUrl", "")!!.fromJson<Profile>()
        // Earlier searches are not cancelled; each successful one replaces the list when it
        // arrives.
        coroutineScope.launch {
            // binding? skips the update once the view is gone.
            repository.searchSeries(profile.url!!, term).collect { resource ->
                if (resource.status == Status.SUCCESS) binding?.results?.adapter = ArrayAdapter(
                    requireContext(), android.R.layout.simple_list_item_1, resource.data?.js?.data.orEmpty().map { it.name }
                )
            }
        }
    }
}
