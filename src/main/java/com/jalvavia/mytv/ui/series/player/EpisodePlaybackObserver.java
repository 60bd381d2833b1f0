package com.jalvavia.mytv.ui.series.player;

import android.net.Uri;

import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.q_2;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM;
import com.jalvavia.tvmanager.data.series.SeriesHistory;
import com.jalvavia.xstream.api.model.auth.Auth;
import com.jalvavia.xstream.api.model.auth.ServerInfo;
import com.jalvavia.xstream.api.model.auth.UserInfo;

import db.SeriesPlayerBinding;

import episodeadapter.HorizontalEpisodeAdapter;

import hh.a_2;

import java.util.List;
import java.util.Objects;

import jsonutil.JsonUtil;

import listadapter.EpisodeListAdapter;

import app.json.i_2;

import seriesmodel.Episode;
import seriesmodel.SeriesCache;

public final class EpisodePlaybackObserver implements z_2 {

    public final BaseSeriesPlayerFragment fragment;
    public final String poster;
    public final SeriesCache seriesData;

    public EpisodePlaybackObserver(BaseSeriesPlayerFragment fragment, SeriesCache seriesData, String poster) {
        this.seriesData = seriesData;
        this.poster = poster;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object it) {
        SeriesCache seriesData = this.seriesData;
        String poster = this.poster;
        BaseSeriesPlayerFragment fragment = this.fragment;
        int DEFAULT_POSITION = BaseSeriesPlayerFragment.DEFAULT_POSITION;
        SeriesHistory history = (SeriesHistory) it;
        List<Episode> episodeList = seriesData.seasons.get(history.seasonIndex).episodes;
        int episodeCount = episodeList != null ? episodeList.size() : 0;
        for (int i = 0; i < episodeCount; i++) {
            Episode episode = episodeList != null ? episodeList.get(i) : null;
            if (episode != null) {
                episode.poster = poster;
            }
        }
        HorizontalEpisodeAdapter adapter = new HorizontalEpisodeAdapter();
        adapter.onItemClick = new BaseSeriesPlayerFragment$onViewCreatedExtra$2$1$1$1(history, fragment);
        fragment.horizontalEpisodeAdapter = adapter;
        RecyclerView recyclerView = ((SeriesPlayerBinding) fragment.binding).playerControls.episodeRecyclerView;
        recyclerView.setAdapter(fragment.horizontalEpisodeAdapter);
        EpisodeListAdapter listAdapter = fragment.horizontalEpisodeAdapter;

        Objects.requireNonNull(episodeList);
        listAdapter.submitList(episodeList);
        episodeList = seriesData.seasons.get(history.seasonIndex).episodes;
        String extension;
        if (episodeList == null) {
            extension = "mkv";
        } else {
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

        SeriesVM vm = fragment.getSeriesViewModel();
        String hostAuth = SharedPrefExtensionKt.getPrefs(fragment.V()).getString("xstreamAuth", "");
        i_2 json = SharedPrefExtensionKt.json;
        ServerInfo hostInfo = ((Auth) JsonUtil.fromJson(Auth.class, json.b, json, hostAuth)).serverInfo;
        String host = String.valueOf(hostInfo != null ? hostInfo.url : null);
        String portAuth = SharedPrefExtensionKt.getPrefs(fragment.V()).getString("xstreamAuth", "");
        ServerInfo portInfo = ((Auth) JsonUtil.fromJson(Auth.class, json.b, json, portAuth)).serverInfo;
        String port = String.valueOf(portInfo != null ? portInfo.port : null);
        String userAuth = SharedPrefExtensionKt.getPrefs(fragment.V()).getString("xstreamAuth", "");
        UserInfo userInfo = ((Auth) JsonUtil.fromJson(Auth.class, json.b, json, userAuth)).userInfo;
        String username = String.valueOf(userInfo != null ? userInfo.username : null);
        String passwordAuth = SharedPrefExtensionKt.getPrefs(fragment.V()).getString("xstreamAuth", "");
        UserInfo passwordInfo = ((Auth) JsonUtil.fromJson(Auth.class, json.b, json, passwordAuth)).userInfo;
        String password = String.valueOf(passwordInfo != null ? passwordInfo.password : null);
        String streamId = history.streamId;
        // series stream: http://host:port/series/username/password/streamId.extension
        StringBuilder builder = new StringBuilder();
        String url = builder.append("http://").append(host).append(":").append(port).append("/series/").append(username).append("/").append(password).append("/").append(streamId).append(".").append(extension).toString();
        if (a_2.d() > 0) {
            a_2.a("url -> http://" + host + ":" + port + "/series/***/***/" + streamId + "." + extension);
        }
        q_2.a_2 mediaBuilder = new q_2.a_2();
        mediaBuilder.b = Uri.parse(url);
        q_2 mediaItem = mediaBuilder.a();
        fragment.getSmartExoPlayer().V(mediaItem);
    }
}
