/*
 * Pairs a series history entry with its episode file list, which getEpisodeCache returns
 * unchanged.
 */
package com.jalvavia.mytv.ui.series

import com.jalvavia.tvmanager.data.series.SeriesHistory

/** A history entry whose episode files are cached on the device. */
class PublicHistory(profileId: String, seriesId: String, private val episodeFiles: List<String>) :
    SeriesHistory(profileId, seriesId) {
    fun getEpisodeCache(): List<String> = episodeFiles
}
