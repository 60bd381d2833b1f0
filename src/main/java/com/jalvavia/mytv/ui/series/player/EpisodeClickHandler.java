/*
 * Implements Kotlin's Function1 so the episode row can take it as its click callback. It turns a
 * clicked position into a new history for the same profile, series and season.
 */
package com.jalvavia.mytv.ui.series.player;

import com.jalvavia.tvmanager.data.series.SeriesHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import seriesmodel.Episode;

/** The click on an episode of the player's row: plays that episode of the history's season. */
final class EpisodeClickHandler implements Function1<Integer, Unit> {
    private final SeriesHistory history;
    private final BaseSeriesPlayerFragment fragment;

    EpisodeClickHandler(SeriesHistory history, BaseSeriesPlayerFragment fragment) {
        this.history = history;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer position) {
        // The position indexes the adapter's current list, so it must be in range.
        Episode episode = fragment.horizontalEpisodeAdapter.getCurrentList().get(position);
        // Both resume values are 0, so a picked episode starts from the beginning.
        fragment.play(new SeriesHistory(history.profileId, history.seriesId, episode.getId(), history.seasonIndex, position, position,
                0L, 0L, episode.getId()));
        // Function1 must return Unit, so the singleton is returned.
        return Unit.INSTANCE;
    }
}
