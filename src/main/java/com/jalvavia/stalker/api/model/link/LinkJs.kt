/*
 * Holds a create_link answer. Every level is nullable, so a missing js or cmd decodes as null.
 */
package com.jalvavia.stalker.api.model.link

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of create_link (vod or itv): js.cmd holds the playable link, e.g. "ffmpeg http://...". */
@Serializable
data class LinkJs(val js: Js? = null) {
    @Serializable
    data class Js(@SerialName("cmd") val url: String? = null)
}
