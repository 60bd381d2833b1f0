package media

import com.google.android.exoplayer2.MediaItem
import com.jalvavia.mytv.ui.tv.viewmodel.TvUseCase.MediaItemType

/** A media item for the player, tagged with the kind of stream it is. */
data class TypedMediaItem(val type: MediaItemType, val mediaItem: MediaItem)
