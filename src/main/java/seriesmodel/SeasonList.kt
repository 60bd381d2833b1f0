package seriesmodel

import stream.StreamInfo

/** The seasons of the series shown. */
class SeasonList(val seasons: List<Season>) : StreamInfo()
