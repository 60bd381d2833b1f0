/*
 * Serves a TV screen's channel lists and turns a channel into a playable stream URL and a typed
 * player item. Channel lists come from the channel DAO for the history ("-1") and favourites
 * ("-3") ids, and from the sort repository for other categories. Favourite, hide, lock, history
 * and sort changes run as fire-and-forget coroutines in viewModelScope, so callers are not told
 * when the write finishes. serverType must be assigned before getPlayLink is called.
 */
package com.jalvavia.mytv.ui.tv.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import model.Category
import channels.ChannelRepository
import com.google.android.exoplayer2.MediaItem
import com.jalvavia.base.BaseVM
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.mytv.ui.tv.viewmodel.TvUseCase.MediaItemType
import com.jalvavia.stalker.repository.StalkerTvRepository
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.repository.ChannelSortRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import links.LinkUtils
import media.TypedMediaItem
import org.threeten.bp.OffsetDateTime
import timber.log.Timber
import java.util.regex.Pattern

class ChannelVM(
    stateHandle: SavedStateHandle,
    private val stalkerTvRepository: StalkerTvRepository,
    private val channelRepository: ChannelRepository,
    private val channelSortRepository: ChannelSortRepository
) : BaseVM() {

    val updateFlagLiveData = MutableLiveData<Boolean>()
    val updateFlag = updateFlagLiveData
    val mediaItemType: MediaItemType = MediaItemType.PROGRESSIVE
    lateinit var serverType: ServerType

    suspend fun getChannels(
        profile: Profile,
        category: Category
    ): List<Channel> {
        // "-1" is the history category, see insertHistoryChannel
        return if (category.id == "-1") {
            // Both special ids use the channel DAO keyed by the profile id as a string; other ids
            // read the saved per-category order.
            channelRepository.dao.getHistory(profile.id.toString())
        } else if (category.id == "-3") {
            channelRepository.dao.getFavourites(profile.id.toString())
        } else {
            // A null category id throws here, since the !! runs before the sort query.
            channelSortRepository.getSortedChannels(
                profile.id.toString(),
                category.id!!
            ).channels
        }
    }


    /**
     * Both branches wrap the same MediaItem; the type only tags it for the caller, and a max live
     * speed of 1.02 lets the player speed up a little to approach the live edge.
     */
    fun buildMediaItem(url: String, type: MediaItemType): TypedMediaItem {
        Timber.d("FUCK -> $url")
        val mediaItem =
            MediaItem.Builder().setUri(Uri.parse(url)).setLiveMaxPlaybackSpeed(1.02f).build()
        return when (type) {
            MediaItemType.HLS -> TypedMediaItem(
                MediaItemType.HLS,
                mediaItem
            )

            MediaItemType.PROGRESSIVE -> TypedMediaItem(
                MediaItemType.PROGRESSIVE,
                mediaItem
            )
        }
    }


    fun updateChannelSort(
        profile: Profile,
        category: Category,
        channels: List<Channel>
    ) {
        // Runs on the IO dispatcher and is not awaited, so a read made right after this call may
        // still see the old order.
        viewModelScope.launch(Dispatchers.IO) {
            channelSortRepository.updateSort(
                profile.id.toString(),
                category.id!!,
                channels
            )
        }

    }

    suspend fun getPlayLink(
        cmd: String?,
        link: String?,
        stalkerPath: String,
        channel: Channel
    ): String {
        // Every failure inside, including an unset serverType, a null link hitting !! or a
        // repository error, is logged and turns into an empty string.
        return try {
            if (serverType == ServerType.XSTREAM) {
                LinkUtils.normalize(link!!)
            } else if (serverType == ServerType.STALKER) {
                // The play log is launched on the base class scope and not awaited, so link
                // building goes on while it runs.
                scope.launch(Dispatchers.IO) {
                    stalkerTvRepository.logPlay(
                        cmd.toString(),
                        channel.channelId.toString()
                    )
                }
                // Links pointing at localhost are resolved by the Stalker repository from cmd
                // before being normalized.
                if (link?.contains("localhost") == true) {
                    LinkUtils.normalize(
                        stalkerTvRepository.createLink(
                            cmd!!,
                            link,
                        )
                    )
                } else {
                    // Group 1 is the second-to-last path segment of the link
                    val pattern = Pattern.compile("\\/([^\\/]+)\\/([^\\/]+)?$")
                    var parentSegment: String? = null
                    link?.let {
                        LinkUtils.normalize(
                            it
                        )
                    }?.let {
                        val matcher = pattern.matcher(
                            it
                        )
                        // A non-null link that doesn't match keeps parentSegment "c".
                        parentSegment = "c"
                        // The pattern is anchored at the end, so only the final two segments
                        // count. For ".../live/abc/123", parentSegment becomes "live".
                        while (matcher.find()) {
                            parentSegment = matcher.group(1)
                        }
                    }
                    // "play" as the second-to-last segment means the link is used as-is; a null
                    // link throws at !! and falls through to the empty-string result.
                    if (parentSegment == "play") {
                        LinkUtils.normalize(link!!)
                    } else {
                        // Only the second-to-last path segment is replaced. For
                        // ".../live/abc/123", "abc" becomes stalkerPath.
                        link?.let {
                            LinkUtils.normalize(
                                it
                            )
                        }?.replace(
                            Regex("(?<=/)[^/]+(?=/[^/]*$)"),
                            stalkerPath,
                        )!!
                    }
                }
            } else if (serverType == ServerType.FORMULA) {
                // These server types use the normalized link as given; the early return gives the
                // same value as the expression branches.
                return LinkUtils.normalize(link!!)
            } else if (serverType == ServerType.LIVING) {
                return LinkUtils.normalize(link!!)
            } else if (serverType == ServerType.FREE) {
                return LinkUtils.normalize(link!!)
            } else if (serverType == ServerType.NANO) return LinkUtils.normalize(link!!)
            else if (serverType == ServerType.NL_PLAYER) return LinkUtils.normalize(link!!)
            else ""
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }


    /**
     * The copy takes the given category's id, is deselected and is stamped with the current time
     * before the sort repository stores it under the profile; toggleFavChannel passes the "-3"
     * category.
     */
    fun favChannel(profile: Profile, category: Category, channel: Channel) {
        viewModelScope.launch {
            channel.copy(
                categoryId = category.id.toString(),
                selected = false,
                addedTime = OffsetDateTime.now()
            ).let {
                channelSortRepository.insert(
                    profile.id.toString(),
                    it
                )
            }

        }
    }

    /** Whether the channel is in the profile's favourites ("-3"). */
    suspend fun isFavChannel(profile: Profile, channel: Channel) =
        getChannels(profile, Category(id = "-3", type = CategoryType.TV)).any { it.channelId == channel.channelId }

    /** The channel menu's and info bar's favourite button: takes a channel in the favourites ("-3") out, else adds it; done gets the new state. */
    fun toggleFavChannel(profile: Profile, channel: Channel, done: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            val favourites = Category(id = "-3", type = CategoryType.TV)
            val fav = isFavChannel(profile, channel)
            if (fav) unFavChannel(channel)
            else favChannel(profile, favourites, channel)
            // done gets the new state as soon as the remove or insert coroutine has been launched,
            // which may be before that write has finished.
            done(!fav)
        }
    }

    fun unFavChannel(channel: Channel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Removal is handed the whole channel object and runs on the IO dispatcher without
            // being awaited.
            channelRepository.dao.removeFavourite(
                channel
            )
        }
    }


    fun hideChannel(
        hide: Boolean,
        channel: Channel
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the hidden flag changes on the copy, which is written back through the DAO
            // update.
            channelRepository.dao.update(
                channel.copy(hidden = hide)
            )
        }
    }


    fun lockChannel(
        lock: Boolean,
        channel: Channel
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same as hideChannel but for the locked flag.
            channelRepository.dao.update(
                channel.copy(locked = lock)
            )
        }
    }

    fun insertHistoryChannel(channel: Channel) {
        // A null hidden flag throws here, on the caller's thread, before any coroutine starts;
        // hidden channels are never added to history.
        if (!channel.hidden!!) {
            viewModelScope.launch {
                // The history entry is a copy filed under "-1", deselected and stamped with the
                // current time.
                channelRepository.dao.insert(
                    channel.copy(
                        categoryId = "-1",
                        selected = false,
                        addedTime = OffsetDateTime.now()
                    )
                )
            }
        }
    }

}
