package seriesmodel

import java.io.Serializable

/** The seasons handed to the series player. */
class SeriesCache(@JvmField val seasons: List<Season>) : Serializable
