package com.jalvavia.tvmanager.data.series

import androidx.room.Entity

/**
 * Where a profile stopped watching a series: the episode (epId, seasonIndex, episodeIndex,
 * position in the list, Xtream streamId) and the playback position resume of totalResume ms.
 */
@Entity(primaryKeys = ["profileId", "seriesId"])
open class SeriesHistory(
    @JvmField val profileId: String,
    @JvmField val seriesId: String,
    @JvmField val epId: String? = null,
    @JvmField val seasonIndex: Int = 0,
    @JvmField val episodeIndex: Int = 0,
    @JvmField val position: Int = 0,
    @JvmField val resume: Long = 0,
    @JvmField val totalResume: Long = 0,
    @JvmField val streamId: String? = null,
)
