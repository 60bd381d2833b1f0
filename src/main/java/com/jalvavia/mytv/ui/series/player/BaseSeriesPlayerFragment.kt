/*
 * Plays a series episode by episode. onViewCreated turns the arguments into a first SeriesHistory
 * and passes it to play, which stores it and sets it on seriesHistory. EpisodePlaybackObserver
 * reacts to each value by listing the season's episodes and handing the player the episode's URL.
 * EpisodeClickHandler feeds later picks back through play.
 */
package com.jalvavia.mytv.ui.series.player

import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.fromJson
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.mytv.ui.series.viewmodel.StalkerSeriesVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.ktn.stb.scofapp.R
import db.FragmentSeriesPlayerBinding
import episodeadapter.HorizontalEpisodeAdapter
import seriesmodel.SeriesCache

/**
 * Base of the series player: plays the episode the arguments name ("seriesCache", "seriesId",
 * "poster", "season", "episode", "position"); each played episode becomes the series history,
 * whose observer lists the season's episodes and hands the player the episode's URL.
 */
abstract class BaseSeriesPlayerFragment : BaseFragment<FragmentSeriesPlayerBinding>(R.layout.fragment_series_player) {
    lateinit var horizontalEpisodeAdapter: HorizontalEpisodeAdapter

    /** Injected on attach. */
    lateinit var smartExoPlayer: ExoPlayer

    val seriesViewModel: SeriesVM by viewModels<StalkerSeriesVM>()

    override fun onViewCreatedExtra() {
        val args = requireArguments()
        val cache = args.getSerializable("seriesCache") as SeriesCache
        // playWhenReady is set before prepare, so playback starts as soon as the player is ready.
        smartExoPlayer.playWhenReady = true
        smartExoPlayer.prepare()
        // Bound to the view's lifecycle, while the player itself lives until onDestroy.
        seriesViewModel.seriesHistory.observe(viewLifecycleOwner, EpisodePlaybackObserver(this, cache, args.getString("poster")))
        // Missing indices default to 0, the first season and episode.
        val season = args.getInt("season", DEFAULT_POSITION)
        val episode = args.getInt("episode", DEFAULT_POSITION)
        // Indices outside the cached seasons or episodes throw here.
        val id = cache.seasons[season].episodes[episode].id
        val profile = requireContext().prefs().getString("portalUrl", "")!!.fromJson<Profile>()
        // The episode id and the episode index each fill two constructor places, as in
        // EpisodeClickHandler; a missing "position" gives 0.
        play(SeriesHistory("${profile.id}", args.getString("seriesId")!!, id, season, episode, episode, args.getLong("position"), 0, id))
    }

    /** Records history as the series history and plays its episode. */
    fun play(history: SeriesHistory) {
        // The entry is stored before seriesHistory changes; setting value must happen on the main
        // thread.
        seriesViewModel.insertSeriesHistory(history)
        seriesViewModel.seriesHistory.value = history
    }

    override fun onDestroy() {
        // The player is released with the fragment, not the view, and cannot be used afterwards.
        smartExoPlayer.release()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
