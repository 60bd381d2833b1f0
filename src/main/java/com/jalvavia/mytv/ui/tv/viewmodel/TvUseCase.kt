/*
 * Holds the kinds of media item a channel stream is played as.
 */
package com.jalvavia.mytv.ui.tv.viewmodel

/** How the live TV player plays a channel. */
class TvUseCase {
    enum class MediaItemType { HLS, PROGRESSIVE }
}
