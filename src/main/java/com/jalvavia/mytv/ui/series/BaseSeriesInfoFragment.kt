/*
 * Holds the series info screen's shared steps for subclasses that supply viewModel. onCreate puts
 * the handed-over series into selectedSeries. seriesDetail must be assigned before
 * startVideoPlayer runs, because that method wraps its seasons in a SeriesCache and passes them,
 * with the episode indices, to the player screen.
 */
package com.jalvavia.mytv.ui.series

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalvavia.base.BaseFragment
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.tvmanager.data.series.Series
import com.ktn.stb.scofapp.R
import db.FragmentSeriesInfoBinding
import navext.navigateSafe
import seriesmodel.SeasonList
import seriesmodel.SeriesCache

/** Base of the series info screen: the series handed over under "series", its seasons, the player start. */
abstract class BaseSeriesInfoFragment : BaseFragment<FragmentSeriesInfoBinding>(R.layout.fragment_series_info) {
    /**
     * Read in onCreate, so a subclass must have it ready by then.
     */
    abstract val viewModel: SeriesVM

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var seriesDetail: SeasonList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "series" argument, or one that is not a Series, makes this cast throw.
        viewModel.selectedSeries.value = requireArguments().getSerializable("series") as Series
    }

    /**
     * Opens the series player on an episode of seriesDetail, at currentPositionMs when resuming.
     * The cached episode files and generated images are not used by this player.
     */
    fun startVideoPlayer(
        currentSeason: Int, currentEpisode: Int, currentPositionMs: Long, files: List<String>, genImages: List<String>, isResume: Boolean,
    ) {
        val series = viewModel.selectedSeries.value!!
        // Without isResume the position is 0L: currentPositionMs 90000 with isResume false starts
        // the episode at the beginning.
        navigateSafe(
            R.id.action_seriesInfoFragment_to_seriesPlayerFragment, bundleOf(
                "seriesCache" to SeriesCache(seriesDetail.seasons), "seriesId" to series.id, "poster" to series.icon,
                "season" to currentSeason, "episode" to currentEpisode, "position" to if (isResume) currentPositionMs else 0L,
            )
        )
    }

    /**
     * True only when the device reports the television UI mode.
     */
    fun isTv() = requireContext().getSystemService(UiModeManager::class.java).currentModeType ==
        Configuration.UI_MODE_TYPE_TELEVISION

    /** Stores the series as a favourite of the profile; the portal is not kept. */
    fun Series.saveFav(profileId: String, portalUrl: String) = viewModel.insertFavSeries(copy(profileId = profileId))

    /**
     * As in saveFav, portalUrl is ignored and only the profile id is stamped onto the copy.
     */
    fun Series.deleteFav(profileId: String, portalUrl: String) = viewModel.deleteFavSeries(copy(profileId = profileId))
}
