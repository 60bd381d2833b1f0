/*
 * Serializable together with its Episodes, so seasons can travel as one object.
 */
package seriesmodel

import java.io.Serializable

data class Season(
    val id: String,
    val name: String,
    val airDate: String,
    @JvmField val episodes: List<Episode>,
) : Serializable
