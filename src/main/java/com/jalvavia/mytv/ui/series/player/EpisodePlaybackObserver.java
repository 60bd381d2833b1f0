/*
 * Reacts to a new SeriesHistory by filling the fragment's episode strip and loading the chosen
 * episode into its player. It sets the series poster on every episode of the history's season,
 * installs a new HorizontalEpisodeAdapter whose clicks go to an EpisodeClickHandler for that
 * history, and submits the list. It then builds a series stream URL from the server and user
 * fields of the stored auth JSON plus the episode's stream id and container extension, and gives
 * it to the ExoPlayer as its media item.
 */
package com.jalvavia.mytv.ui.series.player;

import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.tvmanager.data.series.SeriesHistory;
import com.jalvavia.xstream.api.model.auth.Auth;
import com.jalvavia.xstream.api.model.auth.ServerInfo;
import com.jalvavia.xstream.api.model.auth.UserInfo;

import episodeadapter.HorizontalEpisodeAdapter;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.json.Json;

import seriesmodel.Episode;
import seriesmodel.SeriesCache;

import timber.log.Timber;

public final class EpisodePlaybackObserver implements Observer<SeriesHistory> {

    public final BaseSeriesPlayerFragment fragment;
    public final String poster;
    /**
     * Seasons are looked up by the history's seasonIndex; episodes by its episodeIndex.
     */
    public final SeriesCache seriesData;

    public EpisodePlaybackObserver(BaseSeriesPlayerFragment fragment, SeriesCache seriesData, String poster) {
        this.seriesData = seriesData;
        this.poster = poster;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(SeriesHistory history) {
        List<Episode> episodeList = seriesData.seasons.get(history.seasonIndex).episodes;
        // A null episode list gives a count of zero, so the poster loop is skipped.
        int episodeCount = episodeList != null ? episodeList.size() : 0;
        for (int i = 0; i < episodeCount; i++) {
            Episode episode = episodeList != null ? episodeList.get(i) : null;
            if (episode != null) {
                episode.poster = poster;
            }
        }
        // A new adapter is built on every change, so the click handler always carries the latest
        // history.
        HorizontalEpisodeAdapter adapter = new HorizontalEpisodeAdapter();
        adapter.onItemClick = new EpisodeClickHandler(history, fragment);
        fragment.horizontalEpisodeAdapter = adapter;
        RecyclerView recyclerView = fragment.binding.playerControls.episodeRecyclerView;
        recyclerView.setAdapter(fragment.horizontalEpisodeAdapter);

        // Unlike the loop above, a null list throws NullPointerException here before anything is
        // submitted.
        Objects.requireNonNull(episodeList);
        fragment.horizontalEpisodeAdapter.submitList(episodeList);
        // The list is read again for the extension; a null list, null episode or null
        // containerExtension all fall back to "mkv", so stream id 42 with no extension ends in
        // 42.mkv.
        episodeList = seriesData.seasons.get(history.seasonIndex).episodes;
        String extension;
        if (episodeList == null) {
            extension = "mkv";
        } else {
            // Throws if episodeIndex is outside this season's list.
            Episode episode = episodeList.get(history.episodeIndex);
            if (episode == null) {
                extension = "mkv";
            } else {
                extension = episode.containerExtension;
                if (extension == null) {
                    extension = "mkv";
                }
            }
        }

        // Each of the four fields decodes the same stored auth JSON again; only the picked field
        // differs.
        String hostAuth = SharedPrefExtensionKt.prefs(fragment.requireContext()).getString("xstreamAuth", "");
        Json json = SharedPrefExtensionKt.json;
        ServerInfo hostInfo = json.decodeFromString(Auth.Companion.serializer(), hostAuth).serverInfo;
        // String.valueOf writes the text "null" into the URL when server info or its url is
        // missing, rather than failing.
        String host = String.valueOf(hostInfo != null ? hostInfo.url : null);
        String portAuth = SharedPrefExtensionKt.prefs(fragment.requireContext()).getString("xstreamAuth", "");
        ServerInfo portInfo = json.decodeFromString(Auth.Companion.serializer(), portAuth).serverInfo;
        String port = String.valueOf(portInfo != null ? portInfo.port : null);
        String userAuth = SharedPrefExtensionKt.prefs(fragment.requireContext()).getString("xstreamAuth", "");
        UserInfo userInfo = json.decodeFromString(Auth.Companion.serializer(), userAuth).userInfo;
        String username = String.valueOf(userInfo != null ? userInfo.username : null);
        String passwordAuth = SharedPrefExtensionKt.prefs(fragment.requireContext()).getString("xstreamAuth", "");
        UserInfo passwordInfo = json.decodeFromString(Auth.Companion.serializer(), passwordAuth).userInfo;
        String password = String.valueOf(passwordInfo != null ? passwordInfo.password : null);
        String streamId = history.streamId;
        // series stream: http://host:port/series/username/password/streamId.extension
        String url = "http://" + host + ":" + port + "/series/" + username + "/" + password + "/" + streamId + "." + extension;
        // Logs the same URL with username and password replaced by ***.
        Timber.d("url -> http://" + host + ":" + port + "/series/***/***/" + streamId + "." + extension);
        MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).build();
        // Only sets the media item; preparing and starting playback is left to the player's owner.
        fragment.getSmartExoPlayer().setMediaItem(mediaItem);
    }
}
