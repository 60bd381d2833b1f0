package seriesmodel

import stream.StreamInfo

/** The seasons of the series shown; the property is named episodes but holds the seasons. */
class SeasonList(val episodes: List<Season>) : StreamInfo()
