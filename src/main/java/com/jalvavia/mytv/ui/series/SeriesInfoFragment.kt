/*
 * Shows a series' details and turns a loaded detail resource into a SeasonList of seasons and
 * episodes. The companion function stores that list on the fragment and publishes it to the view
 * model's streamInfo. On success it also starts watching the profile's series history, and the
 * resume button reads that history. onViewCreatedExtra wires the selected-series observer and the
 * resume, seasons and my-list buttons; the resume and seasons buttons read the seriesDetail set by
 * the loader. observeFavorite collects a favorite flag and rebinds the favorite button on every
 * emission.
 */
package com.jalvavia.mytv.ui.series

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.jalvavia.extension.fromJson
import com.jalvavia.extension.prefs
import com.ktn.stb.scofapp.R
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.mytv.ui.series.viewmodel.StalkerSeriesVM
import com.jalvavia.stalker.api.model.seriesdetail.SeriesDetail
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.xstream.api.model.seriesdetail.XstreamSeriesDetail
import dagger.hilt.android.AndroidEntryPoint
import db.SeriesDao
import kotlinx.coroutines.launch
import timber.log.Timber
import seriesmodel.Episode
import seriesmodel.Season
import seriesmodel.SeasonList
import resource.Resource
import com.jalvavia.data.Status

@AndroidEntryPoint
class SeriesInfoFragment : Hilt_SeriesInfoFragment() {

    /**
     * Declared as SeriesVM but created through the StalkerSeriesVM factory, so this fragment
     * always gets that view model class.
     */
    override val viewModel: SeriesVM by viewModels<StalkerSeriesVM>()

    lateinit var seriesTitle: String

    companion object {
        /**
         * Static entry point that receives the fragment explicitly, so every field it writes is
         * reached through that reference.
         */
        fun onSeriesDetailLoaded(
            fragment: SeriesInfoFragment,
            series: Series,
            resource: Resource<*>
        ) {
            // Resolves the server type from the configured type name, falling back to STALKER
            val type = when ("mytvpronlGeneral") {
                "stalker" -> ServerType.STALKER
                "xstream" -> ServerType.XSTREAM
                "iptv" -> ServerType.IPTV
                "formula" -> ServerType.FORMULA
                "living" -> ServerType.LIVING
                "free" -> ServerType.FREE
                "nano" -> ServerType.NANO
                "nlplayer" -> ServerType.NL_PLAYER
                "mytvprosnl" -> ServerType.MYTV_PRO_NL
                "fourknl" -> ServerType.FOURK_NL
                "mytvultranl" -> ServerType.MYTV_ULTRA_NL
                else -> ServerType.STALKER
            }



            // Only SUCCESS changes state; the other statuses are just logged.
            when (resource.status) {
                Status.SUCCESS -> {
                    // SUCCESS is assumed to carry data; a null payload throws NullPointerException
                    // here.
                    val data = resource.data!!
                    Timber.d("FUCK -> ${type.key}")
                    // Each branch casts data to its own payload class, so a type key that does not
                    // match the actual payload throws ClassCastException.
                    fragment.seriesDetail = when (type.key) {

                        "stalker" -> {
                            data as SeriesDetail

                            // A set, so a Season equal to one already added is kept once.
                            val seasons = mutableSetOf<Season>()
                            data.js?.seasons?.forEach {
                                // Takes the text after the first colon, so an id "12:3" gives "3"
                                // and an id with no colon gives "1"; a null id leaves null and the
                                // season is named "Season null".
                                val seasonNumber = it.id?.substringAfter(":", "1")
                                val episodeList = mutableSetOf<Episode>()

                                // Episode numbers are sorted ascending and each one becomes both
                                // id and label, e.g. 4 gives Episode("4", "Episode 4", "", "").
                                it.episodes?.sorted()?.forEach { episodeNumber ->
                                    episodeList.add(Episode("$episodeNumber", "Episode $episodeNumber", "", ""))
                                }

                                seasons.add(
                                    Season(
                                        id = "$seasonNumber",
                                        name = "Season $seasonNumber",
                                        airDate = "${it.airDate}",
                                        episodes = episodeList.toList()
                                    )
                                )
                            }
                            // Sorting on the parsed number puts "10" after "9"; ids that do not
                            // parse map to null, which sortedBy places first.
                            SeasonList(seasons.toList().sortedBy { it.id.toIntOrNull() })
                        }


                        "xstream", "nlplayer", "living", "formula", "nano" -> {
                            data as XstreamSeriesDetail
                            val seasonList = mutableSetOf<Season>()
                            // First pass builds one empty season per season number found among the
                            // items; equal placeholders collapse in the set.
                            val placeholderSeasons = mutableSetOf<Season>()
                            data.episodes?.items?.forEach {
                                placeholderSeasons.add(
                                    Season(
                                        id = "${it.season}",
                                        name = "Season ${it.season}",
                                        airDate = "",
                                        episodes = arrayListOf()
                                    )
                                )
                            }

                            // Second pass rescans every item for each placeholder, so the work
                            // grows with seasons times items.
                            placeholderSeasons.forEach { placeholder ->
                                val episodes = mutableSetOf<Episode>()
                                data.episodes?.items?.forEach {
                                    // The season number is compared as a string, e.g. season 2
                                    // matches placeholder id "2".
                                    if (placeholder.id == "${it.season}") {
                                        // Quotes are stripped from the episode id, every episode
                                        // shares the series cover, and a null container extension
                                        // becomes the text "null".
                                        episodes.add(
                                            Episode(
                                                "${it.id}".replace("\"", ""),
                                                "Episode ${it.episodeNum}",
                                                data.info?.cover,
                                                it.containerExtension.toString()
                                            )
                                        )
                                    }
                                }
                                seasonList.add(
                                    Season(
                                        id = placeholder.id,
                                        name = placeholder.name,
                                        airDate = "",
                                        episodes = episodes.toList()
                                    )
                                )
                            }

                            Timber.d("SeasonList: ${seasonList.toList()}")
                            // Same numeric ordering as the first branch, so season indices used
                            // later follow this sorted order.
                            SeasonList(seasonList.toList().sortedBy { it.id.toIntOrNull() })
                        }

                        else -> {
                            // Any other type key yields an empty season list.
                            SeasonList(arrayListOf())
                        }
                    }
                    // The same object goes to streamInfo; the resume button later calls clearCache
                    // on it.
                    fragment.viewModel.streamInfo.value = fragment.seriesDetail


                    fragment.coroutineScope.launch {
                        // The active profile is stored as JSON under the prefs key "portalUrl" and
                        // decoded into Profile.
                        val profile = fragment.requireContext()
                            .prefs()
                            .getString("portalUrl", "")!!
                            .fromJson<Profile>()


                        // The history flow is bound to the view lifecycle, and each emission
                        // replaces latestHistory.
                        fragment.viewModel.observeSeriesHistory(profile, series).asLiveData()
                            .observe(fragment.viewLifecycleOwner) {
                                fragment.viewModel.latestHistory = it
                            }
                    }

                }

                Status.ERROR -> {
                    Timber.e(resource.message)
                }

                Status.LOADING -> {
                    Timber.i("Loading")
                }
            }
        }
    }


    @SuppressLint("ResourceType")
    override fun onViewCreatedExtra() {

        // The selected series is handled by SeriesObserver with this fragment as its target.
        viewModel.selectedSeries.observe(viewLifecycleOwner, SeriesObserver(this))

        binding.resume.setOnClickListener {


            Timber.d("#0000 mmm \nBtn -> ${viewModel.latestHistory} ")
            // With no history yet, the click does nothing.
            viewModel.latestHistory?.let { history ->
                seriesDetail.seasons.forEachIndexed { seasonIndex, season ->
                    season.episodes.forEachIndexed { index, episode ->
                        if (episode.id == history.epId) {
                            // A match is found by episode id across all seasons, so seasonIndex
                            // and index are positions in the sorted lists built by the loader.
                            Timber.d("#0000 episode -> $seasonIndex - ${episode.epNum} ")
                            Timber.d("#0000 history -> ${history.resume} - ${history.totalResume} ")
                            Timber.d("#0000 history -> $seasonIndex - ${history.position} ")
                            viewLifecycleOwner.lifecycleScope.launch {

                                // Requires that streamInfo was published by a successful load;
                                // otherwise the !! throws inside the coroutine.
                                viewModel.streamInfo.value!!.clearCache(requireActivity().application)
                                val currentPosition = history.resume

                                // Only PublicHistory supplies cached episode files; every other
                                // history type plays with an empty list.
                                val cache = when (history) {
                                    is PublicHistory -> {
                                        history.getEpisodeCache()
                                    }

                                    else -> emptyList()
                                }

                                // Playback resumes at the saved position in history.resume.
                                startVideoPlayer(
                                    currentSeason = seasonIndex,
                                    currentEpisode = index,
                                    currentPositionMs = currentPosition,
                                    files = cache,
                                    genImages = emptyList(),
                                    isResume = true
                                )
                            }
                            // Returns after the first matching episode, so later seasons are not
                            // scanned; the launched coroutine still runs.
                            return@setOnClickListener
                        }
                    }
                }
            }


        }

        binding.seasons.setOnClickListener {
            // The season list is shown while the episode list is disabled, so input goes to the
            // season picker.
            binding.seasonRv.isVisible = true

            binding.episodeRv.isEnabled = false

            binding.seasonRv.setupSeason(
                seriesDetail,
                binding.episodeRv,
                binding.bt,
                binding.title,
                binding.des, viewModel
            )
        }

        binding.myList.setOnClickListener {
            // Does nothing when no series has been selected.
            viewModel.selectedSeries.value?.let {

                requireContext().addToMyList(
                    title = "${it.name}",
                    watchLabel = "New",
                    isSeries = true,
                    id = "${it.id}",
                    icon = it.icon,
                    posterUrl = it.portraitUrl,
                    rating = "${it.rating}",
                    description = it.desc,
                    background = null,
                    extra = ""
                ){
                    // Inside the callback, it refers to the callback's argument, not the series.
                    it.setDrawable(R.drawable.ic_add)

                    // On TV the result is shown as a toast; otherwise it updates the bt button's
                    // text and start icon.
                    if (isTv()) {
                        requireContext().toast("${getString(R.string.add_to_my_list)} ${it.text}")
                    } else {
                        binding.bt.text = it.text
                        binding.bt.setCompoundDrawables(it.drawableStart, null, null, null)

                    }
                }
            }

        }

    }

    /**
     * Suspends for as long as the favorite flow keeps emitting, so the calling coroutine stays
     * inside this method.
     */
    suspend fun observeFavorite(series: Series) {
        val profile = requireContext()
            .prefs()
            .getString("portalUrl", "")!!
            .fromJson<Profile>()

        (viewModel.favStore.wrapped as SeriesDao).isFavorite("${profile.id}", "${series.id}").collect {
            // Each emission replaces the previous click listener, so the button always acts on the
            // latest favorite state.
            if (it) {
                binding.favorite.text = "Delete Fav"
                binding.favorite.setOnClickListener {
                    requireContext().run {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The favorite is removed under the profile id and URL read at the
                            // start of this method.
                            series.deleteFav("${profile.id}", "${profile.url}")
                        }
                    }
                }

            } else {
                binding.favorite.text = getString(R.string.favourite)
                binding.favorite.setOnClickListener {
                    viewLifecycleOwner.lifecycleScope.launch {
                        series.saveFav("${profile.id}", "${profile.url}")
                    }
                }

            }
        }

    }
}
