/*
 * Lists the seasons of one series from the current profile's portal as plain text rows, using the
 * "seriesId" and "categoryId" arguments.
 */
package com.jalvavia.mytv.ui.series.season

import android.widget.ArrayAdapter
import com.jalvavia.data.Status
import com.jalvavia.extension.fromJson
import com.jalvavia.extension.prefs
import com.jalvavia.stalker.repository.StalkerSeriesRepository
import com.jalvavia.tvmanager.data.Profile
import com.ktn.stb.scofapp.R
import dagger.hilt.android.AndroidEntryPoint
import db.FragmentSeasonBinding
import kotlinx.coroutines.launch

/** The seasons of the series named by the "seriesId" and "categoryId" arguments, from the portal. */
@AndroidEntryPoint
class SeasonFragment : Hilt_SeasonFragment<FragmentSeasonBinding>(R.layout.fragment_season) {
    /** Injected on attach. */
    lateinit var repository: StalkerSeriesRepository

    override fun onViewCreatedExtra() {
        val profile = requireContext().prefs().getString("portalUrl", "")!!.fromJson<Profile>()
        val args = requireArguments()
        // Throws inside the coroutine, before any request, when the profile url or either argument
        // is missing.
        coroutineScope.launch {
            // Labels take the part of the season id after the first colon, defaulting to "1":
            // "5:2" becomes "Season 2", and an id with no colon becomes "Season 1".
            repository.getSeriesDetail(profile.url!!, args.getString("seriesId")!!, args.getString("categoryId")!!).collect { resource ->
                if (resource.status == Status.SUCCESS) binding?.seasonList?.adapter = ArrayAdapter(
                    requireContext(), android.R.layout.simple_list_item_1,
                    resource.data?.js?.seasons.orEmpty().map { "Season ${it.id?.substringAfter(":", "1")}" }
                )
            }
        }
    }
}
